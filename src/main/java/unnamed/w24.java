package unnamed;

/** A paragraph: its lines joined by spaces. */
public final class w24 extends z24 {
    public final String a;

    public w24(String text) {
        this.a = text;
    }
}
