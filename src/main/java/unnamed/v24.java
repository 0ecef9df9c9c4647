package unnamed;

/** A list item: its nesting level, its marker ("•" or "3.") and its text. */
public final class v24 extends z24 {
    public final int c;
    public final String a;
    public final String b;

    public v24(int level, String marker, String text) {
        this.c = level;
        this.a = marker;
        this.b = text;
    }
}
