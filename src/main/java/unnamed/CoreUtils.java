package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Scopes and the decoding of the app's hidden texts. */
public final class CoreUtils {
    /** `CoroutineScope(context)`. */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * Would decode a hidden text with key. Hidden texts stay hidden in this build: no working
     * decoder is written, so the text comes back as given.
     */
    public static String decode(String text, String key) {
        return text;
    }
}
