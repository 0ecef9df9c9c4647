package unnamed;

/** A heading: its level (1 to 6) and text. */
public final class HeadingBlock extends MarkdownBlock {
    public final int level;
    public final String text;

    public HeadingBlock(int level, String text) {
        this.level = level;
        this.text = text;
    }
}
