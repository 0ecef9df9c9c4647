/* Stand-in for the UI toolkit's SpanStyle (the parts the app sets). */
package unnamed;

/**
 * A style for a span of text. A set mask bit leaves a value at its default (colours unspecified,
 * 16; the rest null): bit 0 colour, 2 weight, 3 style, 5 family, 11 background, 12 decoration.
 */
public final class t16 {
    public static final long UNSPECIFIED = 16L;
    public final long color;
    public final q42 fontWeight;
    public final o42 fontStyle;
    public final t32 fontFamily;
    public final long background;
    public final qe6 textDecoration;

    public t16(long color, long fontSize, q42 fontWeight, o42 fontStyle, Object fontSynthesis, t32 fontFamily,
            Object fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
            Object localeList, long background, qe6 textDecoration, Object shadow, int mask) {
        this.color = (mask & 1) != 0 ? UNSPECIFIED : color;
        this.fontWeight = (mask & 4) != 0 ? null : fontWeight;
        this.fontStyle = (mask & 8) != 0 ? null : fontStyle;
        this.fontFamily = (mask & 32) != 0 ? null : fontFamily;
        this.background = (mask & 2048) != 0 ? UNSPECIFIED : background;
        this.textDecoration = (mask & 4096) != 0 ? null : textDecoration;
    }
}
