package unnamed

import android.os.Bundle
import androidx.activity.OnBackPressedCallback

/** A screen that hosts one fragment; the back key goes to onBackRequested. */
abstract class FragmentHostActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackRequested()
        })
    }

    /** Closes the screen; a host whose fragment has steps of its own goes back through those first. */
    open fun onBackRequested() {
        finish()
    }
}
