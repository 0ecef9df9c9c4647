package unnamed

import androidx.fragment.app.FragmentActivity

/** The base of the app's screens. */
open class BaseActivity : FragmentActivity()
