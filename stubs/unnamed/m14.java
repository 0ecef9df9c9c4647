/* Stand-in for kotlin's MatchResult.groupValues under a compiled name. */
package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

/** The groups of a match; a group that took no part reads as "". */
public final class m14 extends AbstractList<String> {
    private final String[] values;

    public m14(Matcher matcher) {
        values = new String[matcher.groupCount() + 1];
        for (int i = 0; i < values.length; i++) {
            String group = matcher.group(i);
            values[i] = group != null ? group : "";
        }
    }

    @Override
    public String get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
