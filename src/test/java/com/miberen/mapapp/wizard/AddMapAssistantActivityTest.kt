/*
 * Robolectric tests of the map import assistant. open builds the activity with an ACTION_VIEW
 * intent for a content Uri and waits until a format is detected or an error text shows. import
 * runs the first offered action, then waits for a started intent or an error, and returns null on
 * error. The tests cover MBTiles, Mapsforge and Ozi imports, the error texts, the pickMap extra
 * with picker and permission results, and the state kept across recreation. Source files are
 * written to the cache dir and served through the app's FileProvider. Imports land under the
 * external files dir.
 */
package com.miberen.mapapp.wizard

import unnamed.pickedUri
import unnamed.waitFor
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import org.robolectric.RuntimeEnvironment
import com.miberen.mapapp.AddLocalRenderedMapActivity
import com.miberen.mapapp.mapsforge.MapsforgeTileCacheInfo
import com.miberen.mapapp.util.FileBrowseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem
import unnamed.AssistantActionAdapter
import unnamed.MapFormat
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AddMapAssistantActivityTest {
    private val ctx = RuntimeEnvironment.getApplication()

    /**
     * Writes the file in the cache dir through the callback, then wraps it as a content Uri; the
     * authority must match the app's declared provider or getUriForFile throws.
     */
    private fun contentUri(name: String, write: (File) -> Unit): Uri {
        val file = File(ctx.cacheDir, name).also(write)
        return FileProvider.getUriForFile(ctx, "com.miberen.spain.fileprovider", file)
    }

    /**
     * An SQLite file with only a metadata table is enough for the assistant to report MBTiles; IF
     * NOT EXISTS lets the same name be written again.
     */
    private fun mbtiles(name: String) = contentUri(name) { f ->
        SQLiteDatabase.openOrCreateDatabase(f, null).use { it.execSQL("CREATE TABLE IF NOT EXISTS metadata (name TEXT, value TEXT)") }
    }

    private fun open(uri: Uri?): ActivityController<AddMapAssistantActivity> {
        val c = Robolectric.buildActivity(AddMapAssistantActivity::class.java, Intent(Intent.ACTION_VIEW, uri)).setup()
        // Detection finishes asynchronously, so the helper polls until the format is no longer
        // UNKNOWN or an error text appears.
        waitFor { c.get().state.mapFormat != MapFormat.UNKNOWN || c.get().tvError.text.isNotEmpty() }
        return c
    }

    private fun import(a: AddMapAssistantActivity): Intent? {
        (a.recyclerView.adapter as AssistantActionAdapter).actions[0].second.run()
        var started: Intent? = null
        // Stops on the first started intent or on an error, so started stays null when the import
        // fails.
        waitFor { shadowOf(a).nextStartedActivity?.also { started = it } != null || a.tvError.text.isNotEmpty() }
        return started
    }

    /** A received MBTiles file shows its name, size and format; import copies it and opens the MBTiles screen. */
    @Test
    fun opensAndImportsMBTiles() {
        val a = open(mbtiles("alps.mbtiles")).get()
        assertEquals("alps.mbtiles", a.tvName.text.toString())
        assertTrue(a.tvSize.text.isNotEmpty())
        assertEquals("MBTiles", a.tvMapFormat.text.toString())
        assertEquals("SQLite database", a.tvFormatDetails.text.toString())

        val started = import(a)!!
        // MBTiles imports are copied to mapfiles under the external files dir, keeping the source
        // name.
        val target = File(ctx.getExternalFilesDir(null), "mapfiles/alps.mbtiles")
        assertEquals(AddMBTilesLayerFragmentActivity::class.java.name, started.component!!.className)
        assertEquals(target.absolutePath, started.getStringExtra("fPath"))
        assertTrue(a.isFinishing)

        // a later import in the same process reuses the file already copied
        target.writeText("kept")
        // Because the copy was overwritten, reuse can be told apart from a fresh copy.
        val again = open(mbtiles("alps.mbtiles")).get()
        AddMapAssistantActivity.requestCount = 1
        assertEquals(target.absolutePath, import(again)!!.getStringExtra("fPath"))
        // The content still reads "kept", which proves the existing file was not copied over.
        assertEquals("kept", target.readText())

        // a provider's display name with a folder in it: the copy still goes into the map files folder
        val source = File(ctx.cacheDir, "alps.mbtiles")
        // The display name holds a folder, but only its last segment, peaks.mbtiles, becomes the
        // target name inside mapfiles.
        val named = open(pickedUri("maps", "_display_name" to "Download/peaks.mbtiles") { source.inputStream() }).get()
        assertEquals(File(target.parent, "peaks.mbtiles").absolutePath, import(named)!!.getStringExtra("fPath"))
    }

    /** A Mapsforge file goes to the app's mapsforge folder and opens as a locally rendered map of its class. */
    @Test
    fun importsMapsforgeToRenderedMap() {
        // A marker text followed by 8 bytes whose last is 5; the assistant reports this file as
        // version 5.
        val uri = contentUri("spain.map") { it.writeBytes("mapsforge binary OSM".toByteArray() + ByteArray(8) { if (it == 7) 5 else 0 }) }
        val a = open(uri).get()
        assertEquals("Version 5", a.tvFormatDetails.text.toString())
        val started = import(a)!!
        assertEquals(AddLocalRenderedMapActivity::class.java.name, started.component!!.className)
        // Mapsforge imports go to the mapsforge folder and are passed as fpath, with a lower-case
        // p unlike the MBTiles fPath, along with the tile cache class name.
        assertEquals(File(ctx.getExternalFilesDir(null), "mapsforge/spain.map").absolutePath, started.getStringExtra("fpath"))
        assertEquals(MapsforgeTileCacheInfo::class.java.name, started.getStringExtra("tc_classname"))
    }

    /** An Ozi map asks for its image file; a file of another name is refused, its own is copied beside the map. */
    @Test
    fun oziMapAsksForItsImage() {
        // The third line names the image with a Windows path; only its file name, Trail.png, is
        // expected.
        val uri = contentUri("trail.map") { it.writeText("OziExplorer Map Data File Version 2.2\r\nTrail\r\nC:\\maps\\Trail.png\r\n") }
        val a = open(uri).get()
        assertEquals(MapFormat.OZI, a.state.mapFormat)
        (a.recyclerView.adapter as AssistantActionAdapter).actions[0].second.run()
        var pick: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitFor { shadowOf(a).nextStartedActivityForResult?.also { pick = it } != null }
        // The image picker uses request code 1609, so results have to come back with that code.
        assertEquals(1609, pick!!.requestCode)
        assertEquals("Trail.png", a.expectedFileName)
        // The map file is already copied before the image is asked for.
        assertTrue(File(ctx.getExternalFilesDir(null), "mapfiles/trail.map").exists())

        // A picked image with another name is refused, and the error shows both names.
        a.onActivityResult(1609, Activity.RESULT_OK, Intent().setData(contentUri("other.png") { it.writeText("x") }))
        assertEquals("Trail.png != other.png", a.tvError.text.toString())

        // trail.png is accepted although Trail.png was expected, so the name match ignores case;
        // the copy keeps the picked name beside the map.
        a.onActivityResult(1609, Activity.RESULT_OK, Intent().setData(contentUri("trail.png") { it.writeText("img") }))
        var started: Intent? = null
        waitFor { shadowOf(a).nextStartedActivity?.also { started = it }?.component != null }
        assertEquals("img", File(ctx.getExternalFilesDir(null), "mapfiles/trail.png").readText())
        assertEquals(File(ctx.getExternalFilesDir(null), "mapfiles/trail.map").absolutePath, started!!.getStringExtra("fpath"))
    }

    /** Unreadable, missing and wrongly picked inputs only show or log their error. */
    @Test
    fun errorPaths() {
        // A Uri for a provider that doesn't exist gives the file-info error, and a null Uri gives
        // its own error.
        assertEquals("Can not read file info !!", open(Uri.parse("content://no.such.provider/x.map")).get().tvError.text.toString())
        assertEquals("Uri is null !!", open(null).get().tvError.text.toString())
        // The unknown pickMap value 99 starts no picker and leaves the switcher on its first
        // child.
        val unknownPick = Robolectric.buildActivity(AddMapAssistantActivity::class.java,
            Intent().putExtra("pickMap", 99)).setup().get()
        assertNull(shadowOf(unknownPick).nextStartedActivityForResult)
        assertEquals(0, unknownPick.viewSwitcher.displayedChild)
    }

    /** A pick request opens the picker; its result opens the file, a cancel or a denied permission closes. */
    @Test
    fun pickerResultsAndPermissions() {
        // pickMap 3 opens ACTION_OPEN_DOCUMENT with request code 3 and shows child 1 while the
        // picker is open.
        val c = Robolectric.buildActivity(AddMapAssistantActivity::class.java, Intent().putExtra("pickMap", 3)).setup()
        val a = c.get()
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        assertEquals(3, pick.requestCode)
        assertEquals(1, a.viewSwitcher.displayedChild)

        // A granted permission for request 3 launches the picker again with the same code.
        a.onRequestPermissionsResult(3, arrayOf("p"), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(3, shadowOf(a).nextStartedActivityForResult.requestCode)

        // A result under request code 123 still opens the picked file and switches back to child
        // 0.
        a.onActivityResult(123, Activity.RESULT_OK, Intent().setData(mbtiles("picked.mbtiles")))
        waitFor { a.state.mapFormat == MapFormat.MBTILES }
        assertEquals(0, a.viewSwitcher.displayedChild)
        assertEquals("picked.mbtiles", a.tvName.text.toString())

        // Menu item 234 is reported as handled and starts the file browser with a start.dir extra.
        assertTrue(a.onOptionsItemSelected(RoboMenuItem(234)))
        val browse = shadowOf(a).nextStartedActivity
        assertEquals(FileBrowseActivity::class.java.name, browse.component!!.className)
        assertTrue(browse.hasExtra("start.dir"))

        assertFalse(a.isFinishing)
        // A denied permission finishes the activity, and so does a cancelled picker result with
        // null data.
        a.onRequestPermissionsResult(3, arrayOf("p"), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(a.isFinishing)
        val b = Robolectric.buildActivity(AddMapAssistantActivity::class.java, Intent().putExtra("pickMap", 1)).setup().get()
        b.onActivityResult(1, Activity.RESULT_CANCELED, null)
        assertTrue(b.isFinishing)
    }

    /** The file's Uri, info and format survive a recreation. */
    @Test
    fun stateSurvivesRecreation() {
        // targetFile is set by hand so the test can check that it is saved along with the Uri,
        // file info and format.
        val c = open(mbtiles("keep.mbtiles"))
        val uri = c.get().state.uri
        c.get().state.targetFile = File(ctx.cacheDir, "imported.mbtiles")
        c.recreate()
        val state = c.get().state
        assertEquals(uri, state.uri)
        assertEquals(File(ctx.cacheDir, "imported.mbtiles"), state.targetFile)
        assertEquals("keep.mbtiles", state.fileInfo.name)
        assertEquals(MapFormat.MBTILES, state.mapFormat)
        // After restore the required-actions container stays hidden for an MBTiles file.
        assertEquals(View.GONE, c.get().containerActionsRequired.visibility)
    }
}
