/*
 * Conversion state that carries one progress value. Equality and hashing are delegated to that
 * value, so it must be non-null.
 */
package unnamed;

public final class ConvertingProgress implements ConversionState {
    public final ProgressValue progress;

    public ConvertingProgress(ProgressValue progress) {
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise only another ConvertingProgress with
        // an equal progress matches, and null or any other type gives false.
        if (this != obj) {
            if (obj instanceof ConvertingProgress) {
                ConvertingProgress convertingProgress = (ConvertingProgress) obj;
                if (this.progress.equals(convertingProgress.progress)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This matches equals, because equal instances hold equal progress values.
        return this.progress.hashCode();
    }

    @Override
    public final String toString() {
        return "Converting(progress=" + this.progress + ")";
    }
}
