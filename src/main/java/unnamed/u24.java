package unnamed;

/** A heading: its level (1 to 6) and text. */
public final class u24 extends z24 {
    public final int a;
    public final String b;

    public u24(int level, String text) {
        this.a = level;
        this.b = text;
    }
}
