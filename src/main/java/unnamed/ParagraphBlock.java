package unnamed;

/** A paragraph: its lines joined by spaces. */
public final class ParagraphBlock extends MarkdownBlock {
    public final String text;

    public ParagraphBlock(String text) {
        this.text = text;
    }
}
