/* Stand-in for the UI toolkit's AnnotatedString. */
package unnamed;

import java.util.List;

/** Text with its style and link ranges. */
public final class dr {
    public final String text;
    public final List<ar> spans;

    public dr(String text, List<ar> spans) {
        this.text = text;
        this.spans = spans;
    }

    @Override
    public String toString() {
        return text;
    }
}
