/*
 * Robolectric tests of the main map screen. Each test builds the activity through start(), which
 * runs setup and then idles the main looper. The first test lays out the decor view by hand, draws
 * it into a 480x800 bitmap saved as target/screen.png, and gathers the visible texts with the
 * recursive texts walk. The drawer tests read entry ids through entryIds or tap an entry. The
 * licence test writes a premium preference and sets AppFlags.hasNewMessages, then resets the
 * process-wide flags in finally so later tests don't inherit them.
 */
package com.miberen.mapapp

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.AppFlags
import unnamed.DrawerAction
import unnamed.LicenseChecks
import unnamed.LicenseState
import unnamed.DrawerItem
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpainMapsActivityTest {

    /**
     * Idling the main looper after setup runs the messages posted during creation, so assertions
     * see a finished screen rather than one still settling.
     */
    private fun start(): SpainMapsActivity =
        Robolectric.buildActivity(SpainMapsActivity::class.java).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Depth-first walk that adds non-blank texts in child order.
     */
    private fun texts(v: View, out: MutableList<String>) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so children of a GONE or
        // INVISIBLE parent never count, even when they are visible themselves.
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
    }

    /** The start: map view, drawer and legend; saves target/screen.png and prints the visible texts. */
    @Test
    fun startShowsMapDrawerAndLegend() {
        val a = start()
        // The screen starts with an MTN raster layer as its map layer.
        assertTrue(a.getMapView().layer is SpainMTNRasterTSTileCacheInfo)
        assertNotNull(a.supportFragmentManager.findFragmentByTag(SpainMapsActivity.TAG_DRAWER))
        val legendList = a.legend().listView
        // The legend adapter must hold exactly one group.
        assertEquals(1, legendList.expandableListAdapter.groupCount)

        // Passing false opens the drawer without animation, so it is fully open before the draw.
        a.getDrawer().openDrawer(android.view.Gravity.LEFT, false)
        val root = a.window.decorView
        // Robolectric does no real layout pass here, so measure and layout are run by hand at the
        // same 480x800 size as the bitmap; a smaller bitmap would crop the image.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 800)
        val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        File("target").mkdirs()
        // PNG is lossless, so the quality value 100 has no effect; the path is relative to the
        // working directory, which is why mkdirs runs first.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val shown = ArrayList<String>()
        texts(root, shown)
        println("Visible texts: $shown")
        // contains compares whole strings, so a visible TextView must show exactly "Tripmaster".
        assertTrue(shown.contains("Tripmaster"))
    }

    /** A drawer tap stores the action and closes the drawer; the action runs once it has closed. */
    @Test
    fun drawerTapRunsActionAfterClosing() {
        val a = start()
        val list = a.findViewById<ListView>(com.miberen.spain.R.id.nav_list)
        // Finds the adapter position of the entry with id 12; first throws if no entry has that
        // id, which fails the test early.
        val quit = (0 until list.adapter.count).first { (list.adapter.getItem(it) as DrawerItem).id == 12 }
        a.getDrawer().openDrawer(android.view.Gravity.LEFT, false)
        // The row view comes from the adapter because no laid-out child is clicked, and 12 is
        // passed as the row id.
        list.performItemClick(list.adapter.getView(quit, null, list), quit, 12)
        // The tap only stores the action; the activity keeps running while the drawer is still
        // open.
        assertTrue(a.pendingDrawerAction is DrawerAction)
        assertFalse(a.isFinishing)
        // The close animation advances on draw passes, which Robolectric doesn't make: end it at once.
        a.getDrawer().closeDrawer(android.view.Gravity.LEFT, false)
        // Closing the drawer cleared the pending action and ran it, which here finishes the
        // activity.
        assertNull(a.pendingDrawerAction)
        assertTrue(a.isFinishing)
    }

    /**
     * Returns the ids of all drawer entries in adapter order; each item must be a DrawerItem or
     * the cast throws.
     */
    private fun entryIds(a: SpainMapsActivity): List<Int> {
        val list = a.findViewById<ListView>(com.miberen.spain.R.id.nav_list)
        return (0 until list.adapter.count).map { (list.adapter.getItem(it) as DrawerItem).id }
    }

    /** Go Pro shows without premium only; a verified premium licence (set by the test) hides it. Messages need new ones. */
    @Test
    fun drawerEntriesFollowLicenceAndFlags() {
        val ids = entryIds(start())
        // containsAll ignores order and any extra entries, so only the presence of these ids is
        // checked while no premium flag is set.
        assertTrue(ids.containsAll(listOf(1, 2, 3, 4, 16, 17, 5, 7, 9, 14, 10, 11, 12)))
        assertFalse(ids.contains(15))
        try {
            // commit writes synchronously, so the flag is stored before the next activity is
            // built.
            org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences(LicenseChecks.PREFS, 0).edit().putBoolean(LicenseChecks.KEY_PREMIUM, true).commit()
            AppFlags.hasNewMessages = true
            // A new activity is needed because the earlier one built its list before the flag was
            // written.
            val paid = start()
            assertFalse(entryIds(paid).contains(14))
            assertTrue(entryIds(paid).contains(15))
            // The drawer action with id 8 is run directly; the next started intent must target
            // MessageListActivity.
            DrawerAction(paid, 8).run()
            assertEquals(com.miberen.mapapp.messages.MessageListActivity::class.java.name,
                shadowOf(paid).nextStartedActivity.component!!.className)
            // Building the activity with the premium preference set also set the process-wide
            // premiumConfirmed flag.
            assertTrue(LicenseState.premiumConfirmed)
        } finally {
            // These flags live for the whole process; resetting them keeps later tests from seeing
            // premium or new messages.
            LicenseState.premiumConfirmed = false
            AppFlags.hasNewMessages = false
        }
    }
}
