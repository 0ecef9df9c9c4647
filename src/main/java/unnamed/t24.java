package unnamed;

/** A fenced code block: its text. */
public final class t24 extends z24 {
    public final String a;

    public t24(String code) {
        this.a = code;
    }
}
