/* Stand-in for the UI toolkit's Arrangement.spacedBy. */
package unnamed;

public final class kw extends hw {
    public final boolean rtlMirror;
    public final tt0 alignment;

    public kw(float spacing, boolean rtlMirror, tt0 alignment) {
        super(spacing);
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
