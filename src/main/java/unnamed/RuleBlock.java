package unnamed;

/** A horizontal rule; there is one. */
public final class RuleBlock extends MarkdownBlock {
    public static final RuleBlock INSTANCE = new RuleBlock();

    private RuleBlock() {
    }
}
