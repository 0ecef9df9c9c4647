/* Stand-in for kotlin's Regex under a compiled name; hands on to kotlin.text.Regex. */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.Regex;

public final class od5 {
    public final Pattern a;
    private final Regex regex;

    public od5(String pattern) {
        this.regex = new Regex(pattern);
        this.a = regex.toPattern();
    }

    /** matches: whether the whole input matches. */
    public boolean b(CharSequence input) {
        return regex.matches(input);
    }

    /** find: the first match from start, or null. */
    public o14 find(CharSequence input, int start) {
        Matcher matcher = a.matcher(input);
        return matcher.find(start) ? new o14(matcher, input) : null;
    }
}
