/*
 * Covers the shapes list with its reload, import and export, a MediaStore export, and the backup
 * screen, all starting from one main activity. Helpers build the next activity a screen started
 * after asserting its class, and wait for the export dialog fragment tagged "export". Other
 * helpers register a share target for a MIME type and unwrap the stream uri from the chooser
 * intent that a share starts. Picker and sub-screen results are fed back with receiveResult.
 * waitFor or a looper idle comes before any check of views that update asynchronously.
 */
package com.miberen.mapapp

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.miberen.mapapp.backup.JPCBackupActivity
import com.miberen.mapapp.backup.RestoreActivity
import com.miberen.mapapp.shapes.JPCShapeListActivity
import com.miberen.mapapp.wizard.ImportShapesActivity
import com.miberen.spain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DrawerAction
import unnamed.ExportResultDialogFragment
import unnamed.LicenseChecks
import unnamed.ShapeStore
import unnamed.pickedUri
import unnamed.waitFor
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class ShapesAndBackupTest {
    private val main = Robolectric.buildActivity(SpainMapsActivity::class.java).setup().get()

    /**
     * Asserts the class before building, so a wrong target fails on the class name instead of
     * building the wrong activity.
     */
    private fun <T : Activity> started(from: Activity, type: Class<T>): T = shadowOf(from).nextStartedActivity.let {
        assertEquals(type.name, it.component!!.className)
        Robolectric.buildActivity(type, it).setup().get()
    }

    /**
     * The fragment is added through a transaction, so its dialog exists only once the wait sees
     * the tag.
     */
    private fun shownExport(activity: FragmentActivity): AlertDialog {
        waitFor { activity.supportFragmentManager.findFragmentByTag("export") != null }
        return (activity.supportFragmentManager.findFragmentByTag("export") as ExportResultDialogFragment).dialog as AlertDialog
    }

    private fun AlertDialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Registers one activity that resolves ACTION_SEND for the given type, so a share of that type
     * has a target.
     */
    private fun shareTo(type: String) = shadowOf(main.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType(type),
        android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "other"; name = "S" } })

    /**
     * A share starts a chooser whose EXTRA_INTENT carries the send intent, and that intent's
     * EXTRA_STREAM is the shared uri.
     */
    private fun shared(from: Activity) = shadowOf(from).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        .getParcelableExtra<Uri>(Intent.EXTRA_STREAM)

    /** Shapes entry: lists the stored shapes, Reload reads the store again, Import adds a file's shapes, Export writes them and shows the file. */
    @Test
    fun shapesAreListedReloadedAndExported() {
        val store = ShapeStore.INSTANCES.get(main) as ShapeStore
        // Inserted before the screen opens, so the first listing shows it.
        store.insert(main, """{"type":"Feature","properties":{"name":"Trail"},"geometry":{"type":"Point","coordinates":[1,2]}}""")
        DrawerAction(main, 9).run()
        val screen = started(main, JPCShapeListActivity::class.java)
        fun texts() = screen.composer.nodes.mapNotNull { it.text }
        fun tap(text: String) = screen.composer.nodes.first { it.text == text }.click()
        // The node order is Back, the title, the three actions and then the shape names, so
        // drop(5) later keeps only the shape names.
        assertEquals(listOf("Back", "Shapes", "Reload", "Import", "Export", "Trail"), texts())
        // Inserted after the screen opened, so it shows only after Reload; it has no name property
        // and is listed as Polygon.
        store.insert(main, """{"type":"Polygon","coordinates":[]}""")
        tap("Reload")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Trail", "Polygon"), texts().drop(5))

        tap("Import")
        val picked = File(main.filesDir, "two.geojson").apply { writeText("""{"type":"FeatureCollection","features":[
            {"type":"Feature","properties":{"name":"Lake"},"geometry":null},{"type":"Feature","properties":{"name":"Peak"},"geometry":null}]}""") }
        // Answers the file picker that the Import tap started with the file's uri; the screen then
        // starts the import screen for a result.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val importIntent = shadowOf(screen).nextStartedActivityForResult.intent
        val importing = Robolectric.buildActivity(ImportShapesActivity::class.java, importIntent).setup().get()
        waitFor { importing.text.text.isNotEmpty() }
        // Both features are counted even though their geometry is null.
        assertEquals("2 shapes imported", importing.text.text.toString())
        // Ending the import screen, even with a cancelled result, makes the list show the imported
        // names after idling.
        shadowOf(screen).receiveResult(importIntent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Trail", "Polygon", "Lake", "Peak"), texts().drop(5))

        // Registered before Export so the share from the positive button resolves.
        shareTo("application/geo+json")
        tap("Export")
        val shown = shownExport(screen)
        assertEquals("Exported as geojson file", shown.text(R.id.tv_msg))
        // Here tv_path holds a filesystem path, which is read back to check the written content.
        val file = File(shown.text(R.id.tv_path))
        assertTrue(file.readText().contains("Trail"))
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The shared uri is the file-provider uri under the root path, built from the file's
        // canonical path.
        assertEquals("content://com.miberen.spain.fileprovider/root" + file.canonicalPath, shared(screen).toString())
        shown.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        tap("Back")
        assertTrue(screen.isFinishing)
    }

    /** A MediaStore export shows its display name's type and folder, and shares its own uri. */
    @Test
    fun mediaStoreExportIsNamedAndShared() {
        // The query on this content uri returns the display name and relative path columns, and
        // the dialog takes its texts from them.
        val uri = pickedUri("media", "_display_name" to "route.kml", "relative_path" to "Download/")
        shareTo("application/vnd.google-earth.kml+xml")
        // Shows the dialog directly with the uri under the furi argument, without running an
        // export.
        ExportResultDialogFragment().apply { arguments = android.os.Bundle().apply { putParcelable("furi", uri) } }.show(main.supportFragmentManager, "export")
        val shown = shownExport(main)
        assertEquals("Exported as kml file", shown.text(R.id.tv_msg))
        // The path is the relative path followed by the display name, and the message takes the
        // type from the name's extension.
        assertEquals("Download/route.kml", shown.text(R.id.tv_path))
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // For a content uri the dialog shares that same uri.
        assertEquals(uri, shared(main))
    }

    /**
     * Names the zip after its entry count, so the two calls below write different files; each
     * entry's text is written as its bytes.
     */
    private fun zip(vararg entries: Pair<String, String>): Uri = Uri.fromFile(File(main.cacheDir, "b${entries.size}.zip").apply {
        ZipOutputStream(outputStream()).use { z -> for ((name, text) in entries) z.putNextEntry(ZipEntry(name)).also { z.write(text.toByteArray()) } }
    })

    /** Preferences' feature menu, without upgrade: its backup item (after the test's purchase) opens the backup screen: a picked zip's contents, or why it is no backup; Restore opens it. */
    @Test
    fun backupIsPickedReadAndRestored() {
        // The premium flag is set before the menu opens, and the menu then shows a single item.
        main.getSharedPreferences(LicenseChecks.PREFS, Context.MODE_PRIVATE).edit().putBoolean(LicenseChecks.KEY_PREMIUM, true).commit()
        DrawerAction(main, 3).run()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = main.supportFragmentManager.findFragmentByTag("feature_menu")!!.view as LinearLayout
        assertEquals(1, menu.childCount)
        menu.getChildAt(0).performClick()
        val screen = started(main, JPCBackupActivity::class.java)
        fun pick(uri: Uri) {
            (screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout).getChildAt(0).performClick()
            shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
            // The zip is read asynchronously, and progress reaching 100 marks the end of the read.
            waitFor { screen.progress.progress == 100 }
        }
        // meta.inf holds the JSON that the summary line is built from: the app name, the version
        // string and the counts. waypoints.db is an empty entry.
        val backup = zip("meta.inf" to """{"app_name":"Maps","package":"p","version_string":"2","version_code":2,"timestamp":1,
            "count_waypoints":3,"count_tracks":0,"count_routes":1}""", "waypoints.db" to "")
        pick(backup)
        // Photos are absent from meta.inf and show as 0.
        assertEquals("Maps 2: 3 waypoints, 0 tracks, 1 routes, 0 photos", screen.text.text.toString())
        screen.restore.performClick()
        // Restore passes the picked zip's uri as the intent data.
        assertEquals(backup, started(screen, RestoreActivity::class.java).intent.data)

        // A zip holding only tracks.db is rejected: the not-a-backup text shows and Restore is
        // disabled.
        pick(zip("tracks.db" to ""))
        assertEquals(screen.getString(R.string.not_a_backup), screen.text.text.toString())
        assertFalse(screen.restore.isEnabled)
    }
}
