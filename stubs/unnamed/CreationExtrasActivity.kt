/*
 * Stand-in for androidx.activity's ComponentActivity with the view-model creation extras of later
 * versions, which the activity 1.2.4 served here lacks. It is a FragmentActivity
 * (itself a ComponentActivity), so that the app's fragment screens can be one.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

open class CreationExtrasActivity : FragmentActivity() {
    /** What a view-model factory may use: the application, this owner and the intent's extras. */
    open val defaultViewModelCreationExtras: Map<String, Any>
        get() = listOfNotNull(
            application?.let { "application" to it },
            "owner" to this,
            intent?.extras?.let { "defaultArgs" to it }
        ).toMap()
}
