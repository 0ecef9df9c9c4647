package unnamed;

/** Receives the preview of a map file, or the error. */
public interface PreviewCallback {
    void showMap(PreviewRequest request, String title);

    void showError(PreviewRequest request, PreviewError error, String message);
}
