package unnamed;

/** A quote: its lines joined by spaces, without the ">" marks. */
public final class QuoteBlock extends MarkdownBlock {
    public final String text;

    public QuoteBlock(String text) {
        this.text = text;
    }
}
