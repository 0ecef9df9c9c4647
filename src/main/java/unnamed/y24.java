package unnamed;

/** A horizontal rule; there is one. */
public final class y24 extends z24 {
    public static final y24 a = new y24();

    private y24() {
    }
}
