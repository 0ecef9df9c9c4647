/* Stand-in for a helper of the ads SDK under its compiled name: its verbose log. */
package unnamed;

import android.util.Log;

public final class ba3 {
    private ba3() {
    }

    /** Logs a verbose message of the ads SDK. */
    public static void I(String message) {
        Log.v("Ads", message);
    }
}
