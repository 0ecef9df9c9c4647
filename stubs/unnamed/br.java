/* Stand-in for the UI toolkit's AnnotatedString.Builder. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds styled text: a the text, b the stack of open ranges, c every range in the order opened. */
public final class br {
    public final StringBuilder a = new StringBuilder();
    public final ArrayList<ar> b = new ArrayList<>();
    public final ArrayList<ar> c = new ArrayList<>();

    /** append. */
    public void b(String text) {
        a.append(text);
    }

    /** pushStyle: opens a style range here; returns its index on the stack. */
    public int e(t16 style) {
        ar range = new ar(style, a.length(), 0, 4);
        b.add(range);
        c.add(range);
        return b.size() - 1;
    }

    /** pop(index): closes the open ranges down to and including the one at index. */
    public void d(int index) {
        if (index >= b.size()) {
            throw new IllegalStateException(index + " should be less than " + b.size());
        }
        while (b.size() - 1 >= index) {
            b.remove(b.size() - 1).end = a.length();
        }
    }

    /** toAnnotatedString: ranges still open end at the end of the text. */
    public dr f() {
        List<ar> spans = new ArrayList<>();
        for (ar range : c) {
            spans.add(new ar(range.item, range.start, range.end == Integer.MIN_VALUE ? a.length() : range.end, 0));
        }
        return new dr(a.toString(), spans);
    }
}
