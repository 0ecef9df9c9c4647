/* Stand-in for the UI toolkit's Typography (the styles the app reads). */
package unnamed;

/** Text styles: e, f, g, h for headings, j, k, l for body text. */
public final class c07 {
    public final ck6 e = new ck6(24.0F);
    public final ck6 f = new ck6(22.0F);
    public final ck6 g = new ck6(16.0F);
    public final ck6 h = new ck6(14.0F);
    public final ck6 j = new ck6(14.0F);
    public final ck6 k = new ck6(12.0F);
    public final ck6 l = new ck6(16.0F);
}
