/* Stand-in for a compiled lambda { regex.find(input, 0) } (one of several kinds under this name). */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class si4 implements Function0<Object> {
    private final od5 regex;
    private final CharSequence input;

    public si4(od5 regex, CharSequence input, byte kind) {
        this.regex = regex;
        this.input = input;
    }

    @Override
    public Object invoke() {
        return regex.find(input, 0);
    }
}
