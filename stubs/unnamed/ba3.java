/* Stand-in for helpers merged under one compiled name: the ads SDK's verbose log and the UI toolkit's HorizontalDivider. */
package unnamed;

import android.util.Log;

public final class ba3 {
    private ba3() {
    }

    /** Logs a verbose message of the ads SDK. */
    public static void I(String message) {
        Log.v("Ads", message);
    }

    /** HorizontalDivider: adds a divider node (nothing is drawn). */
    public static void k(UiModifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        gj6.emit(composer, "Divider", modifier, null, null);
    }
}
