package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.miberen.spain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ExportResultDialogFragmentTest {

    /** Shows the exported file's type and path, shares it with its MIME type, and closes. */
    @Test
    fun showsSharesAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the extension starts at the path's first dot, so the folder has none
        val file = File(java.nio.file.Files.createTempDirectory("export").toFile(), "trip.kml").apply { writeText("<kml/>") }
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_SEND).setType("application/vnd.google-earth.kml+xml"),
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "other.app"; name = "Share" } })

        val dialog = ExportResultDialogFragment()
        dialog.arguments = android.os.Bundle().apply { putParcelable("furi", Uri.fromFile(file)) }
        dialog.show(activity.supportFragmentManager, "export")
        shadowOf(Looper.getMainLooper()).idle()
        val shown = dialog.dialog as android.app.AlertDialog
        assertEquals("Exported as kml file", shown.findViewById<TextView>(R.id.tv_msg).text.toString())
        assertEquals(file.path, shown.findViewById<TextView>(R.id.tv_path).text.toString())

        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/vnd.google-earth.kml+xml", send.type)
        assertEquals("content://com.miberen.spain.fileprovider/root" + file.canonicalPath,
            send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())

        shown.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
