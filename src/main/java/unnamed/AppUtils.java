package unnamed;

import android.content.Context;

import com.miberen.mapapp.FreemiumMapAppSpecifics5;
import com.miberen.spain.R;

/** Error texts for the user, and the app's configuration. */
public final class AppUtils {
    /** The throwable's message, else the generic error text. */
    public static String errorMessage(Throwable e, Context context) {
        String message = e.getLocalizedMessage();
        return message != null ? message : context.getString(R.string.error_occurred);
    }

    /** prefix followed by the throwable's message, or by its class name when it has none. */
    public static String errorText(String prefix, Throwable e) {
        String message = e.getMessage();
        return prefix + (message != null ? message : e.getClass().getSimpleName());
    }

    /** The app's specifics, which name its screens. */
    public static FreemiumMapAppSpecifics5 getAppConfig(Context context) {
        return SpecificsProvider.get(context);
    }
}
