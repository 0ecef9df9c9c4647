/*
 * Drives two list screens and checks the texts of their composed nodes before and after taps. One
 * screen is reached through the main activity's navigation drawer, and the other is started
 * directly. openFromDrawer builds the main activity, finds the drawer row with the wanted id and
 * clicks it while the drawer is open. It then asserts that the started intent targets the expected
 * class and builds that activity from the same intent. Composer extensions read and tap nodes by
 * text, and idle() flushes main-looper work after a tap so the assertions see what the tap posted.
 */
package com.miberen.mapapp

import android.app.Activity
import android.os.Looper
import android.view.Gravity
import android.widget.ListView
import com.miberen.mapapp.lrt.JPCCurrentlyRunningTasksActivity
import com.miberen.mapapp.mapdatasets.MapDataSetsListActivity
import com.miberen.spain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.Composer
import unnamed.DrawerItem
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ListScreensTest {
    /**
     * Runs every queued main-looper task, so later assertions see the work a tap or a setup
     * posted.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps the main screen's drawer entry [id] and starts the screen it asks for. */
    private fun <T : Activity> openFromDrawer(id: Int, type: Class<T>): T {
        val main = Robolectric.buildActivity(SpainMapsActivity::class.java).setup().get()
        idle()
        val list = main.findViewById<ListView>(R.id.nav_list)
        // Finds the position by the item's id rather than by index; first throws
        // NoSuchElementException when no row carries that id.
        val pos = (0 until list.adapter.count).first { (list.adapter.getItem(it) as DrawerItem).id == id }
        main.getDrawer().openDrawer(Gravity.LEFT, false)
        // The adapter builds a fresh view for the row, because performItemClick needs one and the
        // list may not have laid the row out.
        list.performItemClick(list.adapter.getView(pos, null, list), pos, id.toLong())
        main.getDrawer().closeDrawer(Gravity.LEFT, false)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // Idles after setup so the work the new screen posts while loading runs before its texts
        // are read.
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /**
     * Nodes without text are dropped, so the drop() counts in the tests count only nodes that have
     * text.
     */
    private fun Composer.texts() = nodes.mapNotNull { it.text }

    private fun Composer.click(text: String) = nodes.first { it.text == text }.click()

    /** Map data sets entry: a tap chooses a data set and shows its name, Delete removes it, the back arrow closes. */
    @Test
    fun mapDataSetsChooseDeleteAndGoBack() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val dir = unnamed.StorageHelper.getAppDir(app, "mapsforge")
        File(dir, "north.map").writeText("x")
        File(dir, "south.map").writeText("y")
        val a = openFromDrawer(17, MapDataSetsListActivity::class.java)
        assertEquals(listOf("Map data sets", "Back", "Delete", "", "north.map", "south.map"), a.composer.texts())
        val deleteAction = a.composer.nodes.first { it.text == "Delete" }.onClick
        a.composer.click("south.map")
        idle()
        // drop(2) skips the title and Back; the node that was blank now shows the chosen name,
        // south.map, ahead of both file rows.
        assertEquals(listOf("Delete", "south.map", "north.map", "south.map"), a.composer.texts().drop(2))
        // This is an identity check: the Delete node keeps the same onClick instance after the
        // selection recomposes the screen.
        assertTrue(deleteAction === a.composer.nodes.first { it.text == "Delete" }.onClick)
        a.composer.click("Delete")
        idle()
        assertFalse(File(dir, "south.map").exists())
        // drop(3) skips the title, Back and Delete; with south.map deleted, the chosen-name node
        // is blank again and only north.map is left.
        assertEquals(listOf("", "north.map"), a.composer.texts().drop(3))
        a.composer.click("Back")
        assertTrue(a.isFinishing)
    }

    /** Running tasks: title and the empty list; the back key and the back arrow close the screen. */
    @Test
    fun runningTasksBackKeyAndArrowClose() {
        val a = Robolectric.buildActivity(JPCCurrentlyRunningTasksActivity::class.java).setup().get()
        assertEquals(listOf("Running tasks", "Back", "No tasks are running"), a.composer.texts())
        // The back key goes through the dispatcher, the same path a system back press takes.
        a.onBackPressedDispatcher.onBackPressed()
        assertTrue(a.isFinishing)
        // A second instance is built because the first one is already finishing.
        val b = Robolectric.buildActivity(JPCCurrentlyRunningTasksActivity::class.java).setup().get()
        b.composer.click("Back")
        assertTrue(b.isFinishing)
    }
}
