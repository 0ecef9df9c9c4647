/* Stand-in for small shared helpers: a protobuf dispatch method's index, and the UI toolkit's key hash update. */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommonUtils {
    /** The 0-based index of a 1-based protobuf dispatch method number. */
    public static int methodIndex(int method) {
        return method - 1;
    }

    /** Remembers the key hash and sets it on the current node. */
    public static void applyKeyHash(int hash, Composer composer, int value, Function2<UiNode, Object, Unit> setter) {
        composer.updateRememberedValue(hash);
        setter.invoke(composer.currentNode(), value);
    }
}
