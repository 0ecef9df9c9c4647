/* Stand-in for the UI toolkit's padding modifiers. */
package unnamed;

public final class ze8 {
    private ze8() {
    }

    /** padding(start, top, end, bottom) in dp; a set mask bit (start, top, end, bottom from bit 0) means 0. */
    public static y84 G(y84 modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : end,
                (mask & 8) != 0 ? 0 : bottom);
    }

    /** padding(all). */
    public static y84 C(y84 modifier, float all) {
        return padding(modifier, all, all, all, all);
    }

    /** padding(horizontal, vertical); a set mask bit 0 or 1 means 0. */
    public static y84 E(y84 modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0 : horizontal;
        float v = (mask & 2) != 0 ? 0 : vertical;
        return padding(modifier, h, v, h, v);
    }

    private static y84 padding(y84 modifier, float start, float top, float end, float bottom) {
        return modifier.then("padding(" + start + ", " + top + ", " + end + ", " + bottom + ")");
    }
}
