/*
 * Stand-in for androidx.activity's ActivityResult.
 */
package unnamed

import android.content.Intent

class ActivityResultData(@JvmField val resultCode: Int, @JvmField val data: Intent?)
