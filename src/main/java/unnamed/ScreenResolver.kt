/*
 * Maps each ScreenKind to the activity class that shows it. Because the when has no else branch,
 * adding a kind fails to compile until it is given a class here.
 */
package unnamed

import com.miberen.mapapp.TrackAnimationFullscreenActivity
import com.miberen.mapapp.backup.JPCBackupActivity
import com.miberen.mapapp.messages.MessageListActivity
import com.miberen.mapapp.wizard.JPCAddCustomMapAsMBTilesActivity

object ScreenResolver {
    @JvmStatic
    fun activityClassFor(kind: ScreenKind): Class<*> = when (kind) {
        ScreenKind.MESSAGES -> MessageListActivity::class.java
        ScreenKind.BACKUP -> JPCBackupActivity::class.java
        ScreenKind.TRACK_ANIMATION -> TrackAnimationFullscreenActivity::class.java
        ScreenKind.ADD_CUSTOM_MAP -> JPCAddCustomMapAsMBTilesActivity::class.java
    }
}
