/*
 * Stand-in for androidx.core's ContentInfoCompat.
 */
package unnamed

import android.content.ClipData
import android.view.ContentInfo

/**
 * An interface here, unlike androidx.core's ContentInfoCompat, which is a final class.
 */
interface ContentInfoWrapper {
    fun getClip(): ClipData
    fun getFlags(): Int
    fun getSource(): Int
    fun getContentInfo(): ContentInfo
}
