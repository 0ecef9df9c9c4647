package unnamed;

/** A fenced code block: its text. */
public final class CodeBlock extends MarkdownBlock {
    public final String text;

    public CodeBlock(String code) {
        this.text = code;
    }
}
