package unnamed

import android.app.Application
import android.content.Context

/** The purchase-based feature check: it hands on to the app's FeatureManager. */
class FeatureChecker(val application: Application) {
    fun isAvailable(context: Context, featureId: Int): Boolean =
        SpecificsProvider.get(context).getFeatureManager(application).isFeatureAvailable(context, featureId)
}
