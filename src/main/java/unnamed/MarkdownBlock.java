package unnamed;

/** A block of markdown text that MarkdownRenderer shows. */
public abstract class MarkdownBlock {
}
