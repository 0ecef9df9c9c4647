/* Stand-in for the UI toolkit's TextStyle (the parts the app sets). */
package unnamed;

/** A text style: colour (16 = unspecified), font size in sp and font family. */
public final class ck6 {
    public final long color;
    public final float fontSize;
    public final t32 fontFamily;

    public ck6(float fontSize) {
        this(16L, fontSize, null);
    }

    private ck6(long color, float fontSize, t32 fontFamily) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
    }

    /**
     * copy: a clear mask bit 0 takes the colour, bit 5 the font family; the callers leave the other
     * values at their defaults.
     */
    public static ck6 a(ck6 style, long color, long fontSize, Object fontWeight, t32 fontFamily, long letterSpacing,
            long lineHeight, Object textAlign, int mask) {
        return new ck6((mask & 1) != 0 ? style.color : color, style.fontSize,
                (mask & 32) != 0 ? style.fontFamily : fontFamily);
    }
}
