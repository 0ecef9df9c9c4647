package unnamed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Opens the system file picker for a map file, with the request code as its result code. Where
 * reading storage needs a permission it is asked for first; the pick waits here and is replayed
 * once it is granted.
 */
class MapFilePicker {
    @JvmField
    var requestCode = 0
    @JvmField
    var pendingOptions: Any? = null
    @JvmField
    var pendingData: Any? = null

    fun pick(activity: Activity, requestCode: Int, options: Any?, data: Any?) {
        this.requestCode = requestCode
        pendingOptions = options
        pendingData = data
        val permission = Manifest.permission.READ_EXTERNAL_STORAGE
        if (Build.VERSION.SDK_INT < 33 &&
            ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
            return
        }
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
        activity.startActivityForResult(intent, requestCode)
    }
}
