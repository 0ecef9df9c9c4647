package unnamed

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.ListView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.miberen.mapapp.FreemiumMapAppSpecifics5
import com.miberen.mapapp.SpainMapAppSpecifics

/** Gives the app's specifics, made once. */
object SpecificsProvider {
    private var specifics: FreemiumMapAppSpecifics5? = null

    @JvmStatic
    @Synchronized
    fun get(context: Context): FreemiumMapAppSpecifics5 =
        specifics ?: SpainMapAppSpecifics().also { specifics = it }
}

/** The app's configuration: its specifics under another name. */
object AppConfig {
    @JvmStatic
    fun get(context: Context): FreemiumMapAppSpecifics5 = SpecificsProvider.get(context)
}

/** Tells which paid features can be used: all of them with premium, none without. */
class FeatureManager(val application: Application) {
    fun isFeatureAvailable(context: Context, feature: Int): Boolean =
        LicenseState.premiumConfirmed || LicenseChecks.isPremium(context, application, context)

    fun isEnabled(context: Context, feature: Int): Boolean = isFeatureAvailable(context, feature)
}

/**
 * The premium licence. It is granted only by a verified purchase, which stores the flag in the
 * licence preferences; nothing else sets it.
 */
object LicenseChecks {
    const val PREFS = "licence"
    const val KEY_PREMIUM = "premium_verified"

    @JvmStatic
    fun isPremium(context: Context, application: Application, appContext: Context): Boolean =
        appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PREMIUM, false)
}

/**
 * Licence flags kept for the running app. An instance holds the flags that verified purchases set (each
 * product sets the flag [productFlags] gives it) and the observers of a paid feature; a subclass may take the
 * billing result of a purchase in [onResult] instead.
 */
open class LicenseState @JvmOverloads constructor(
    val context: Context? = null, val productFlags: Map<String, Int> = emptyMap()
) {
    @JvmField
    var flags = 0

    /** The state last applied. */
    @JvmField
    var state = 0

    @JvmField
    val observers = ArrayList<FeatureObserver>()

    fun flagFor(product: String): Int = productFlags[product] ?: 0

    /** Applies the flags: the premium flag confirms the licence and stores it in the licence preferences. */
    fun applyState(state: Int) {
        this.state = state
        if (flags and PREMIUM != 0) {
            premiumConfirmed = true
            context?.getSharedPreferences(LicenseChecks.PREFS, Context.MODE_PRIVATE)?.edit()
                ?.putBoolean(LicenseChecks.KEY_PREMIUM, true)?.apply()
        }
    }

    /** The billing result of a purchase, for a caller that asked for it. */
    open fun onResult(result: Any) {}

    companion object {
        /** The flag of the premium licence. */
        const val PREMIUM = 0x100

        @JvmField
        var premiumConfirmed = false
    }
}

/** App-wide flags. */
object AppFlags {
    @JvmField
    var hasNewMessages = false

    /** The current debug level; 0 is off. */
    @JvmField
    var current = 0
}

/** Display settings. */
object DisplayConfig {
    /** Whether the app draws behind the system bars: the insets helper's flag under the name the Kotlin screens read. */
    var edgeToEdge: Boolean
        get() = InsetsHelper.enabled
        set(value) {
            InsetsHelper.enabled = value
        }
}

/** Sets window-insets listeners on views. */
object InsetsSupport {
    @JvmStatic
    fun setInsetsListener(view: View, listener: OnApplyWindowInsetsListener) =
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}

/** Pads the title below the status bar (kind 1) and its list above the navigation bar. */
open class TitleInsetsListener(val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(v.paddingLeft, bars.top, v.paddingRight, v.paddingBottom)
        return insets
    }
}

class ListInsetsListener(val listView: ListView, kind: Int) : TitleInsetsListener(kind) {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        listView.setPadding(listView.paddingLeft, listView.paddingTop, listView.paddingRight, bars.bottom)
        return super.onApplyWindowInsets(v, insets)
    }
}

/** The ids of the app's ads. */
class AdConfig {
    var bannerId: String = ""
    var interstitialId: String = ""
    var extras: HashMap<String, String> = HashMap()
}

/** A routing service: 1 = online route mediator, 0 = offline router. */
class RouteService(val id: String, val name: String, val type: Int)

/** The app-wide manager of an Application. */
class AppManager(val application: Application)

/** Keeps one AppManager for each Application. */
class AppManagerHolder {
    private val managers = HashMap<Application, AppManager>()

    @Synchronized
    fun get(application: Application): AppManager = managers.getOrPut(application) { AppManager(application) }

    companion object {
        @JvmField
        val instance = AppManagerHolder()
    }
}

/** A check of whether the app can work on this device. */
abstract class SystemCheck {
    abstract fun run(): Boolean
}
