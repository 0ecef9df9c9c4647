/* Stand-in for the UI toolkit's LinkAnnotation.Url. */
package unnamed;

/** A link to a URL over a span of text, with its style. */
public final class en3 {
    public final String url;
    public final qj6 styles;

    public en3(String url, qj6 styles) {
        this.url = url;
        this.styles = styles;
    }
}
