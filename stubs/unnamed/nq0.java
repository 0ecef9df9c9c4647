/* Stand-in for the UI toolkit's ColorScheme (the colours the app reads). */
package unnamed;

/** Colours as ARGB: a primary, r surface variant, B outline variant, s on-surface variant. */
public final class nq0 {
    public final long a;
    public final long r;
    public final long B;
    public final long s;

    public nq0(long primary, long surfaceVariant, long outlineVariant, long onSurfaceVariant) {
        this.a = primary;
        this.r = surfaceVariant;
        this.B = outlineVariant;
        this.s = onSurfaceVariant;
    }
}
