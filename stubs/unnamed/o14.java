/* Stand-in for kotlin's MatchResult over a java.util.regex.Matcher (MatcherMatchResult) under a compiled name. */
package unnamed;

import java.util.regex.Matcher;

/** One match: its groups, its range, and the next match. */
public final class o14 {
    private final Matcher matcher;
    private final CharSequence input;
    private final m14 groups;
    private final MatchRange range;

    public o14(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        this.groups = new m14(matcher);
        this.range = new MatchRange(matcher.start(), matcher.end() - 1);
    }

    /** groupValues. */
    public m14 a() {
        return groups;
    }

    /** range (last index inclusive). */
    public MatchRange b() {
        return range;
    }

    /** The next match after this one, or null; an empty match moves on by one. */
    public o14 next() {
        int from = range.b + 1 + (range.b < range.a ? 1 : 0);
        if (from > input.length()) {
            return null;
        }
        Matcher nextMatcher = matcher.pattern().matcher(input);
        return nextMatcher.find(from) ? new o14(nextMatcher, input) : null;
    }
}
