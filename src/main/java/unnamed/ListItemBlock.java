package unnamed;

/** A list item: its nesting level, its marker ("•" or "3.") and its text. */
public final class ListItemBlock extends MarkdownBlock {
    public final int level;
    public final String marker;
    public final String text;

    public ListItemBlock(int level, String marker, String text) {
        this.level = level;
        this.marker = marker;
        this.text = text;
    }
}
