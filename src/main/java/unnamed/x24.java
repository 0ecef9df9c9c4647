package unnamed;

/** A quote: its lines joined by spaces, without the ">" marks. */
public final class x24 extends z24 {
    public final String a;

    public x24(String text) {
        this.a = text;
    }
}
