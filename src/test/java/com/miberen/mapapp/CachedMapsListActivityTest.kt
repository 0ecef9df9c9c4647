/*
 * Robolectric test of the cached maps list's action bar for one selected bulk download. download()
 * registers a download with one tile file on disk. choose() selects it and runs a menu item
 * through the activity's MultiHelper callback. The test checks the item order and the intents that
 * three items start. It also checks that the rename result is trimmed and stored and that the
 * selection is cleared.
 */
package com.miberen.mapapp

import android.os.Bundle
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import org.robolectric.fakes.RoboMenuItem
import unnamed.ActionMenu
import unnamed.BBox
import unnamed.BulkDownloadInfo
import unnamed.CachedLayer
import unnamed.EditTextDialogFragment
import unnamed.MultiHelper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CachedMapsListActivityTest {
    private val activity = Robolectric.buildActivity(CachedMapsListActivity::class.java).setup().get()

    private fun download(): Long {
        // nanoTime keeps each download's folder distinct within the shared cache dir.
        val dir = File(activity.cacheDir, "blk" + System.nanoTime()).apply { mkdirs() }
        File(dir, "1.png").writeText("x")
        return activity.bulkMan.add(BulkDownloadInfo().apply {
            name = "Madrid"; dirPath = dir.path; areaType = "bbox"; bbox = BBox(40.5, 40.3, -3.6, -3.8)
            zoomStart = 10; zoomEnd = 12; cachedLayer = CachedLayer(SpainMTNRasterTSTileCacheInfo::class.java.name)
        })
    }

    private fun choose(id: Long, itemId: Int): Boolean {
        activity.select(id)
        return (activity.actionModeCallback as MultiHelper).onCachedItemSelected(activity.actionMode, RoboMenuItem(itemId))
    }

    /** The action bar's items open the map, coverage and details screens and ask for a new name. */
    @Test
    fun actionBarItems() {
        val id = download()
        activity.select(id)
        val menu = RoboMenu(activity)
        (activity.actionModeCallback as MultiHelper).onCreateMenuItems(activity.actionMode, ActionMenu(menu))
        // The fixed order of item ids that the callback puts in the menu.
        assertEquals(listOf(5, 2, 6, 1, 4, 3), (0 until menu.size()).map { menu.getItem(it).itemId })

        assertTrue(choose(id, 5))
        val map = shadowOf(activity).nextStartedActivity
        assertEquals(SpainMapsActivity::class.java.name, map.component!!.className)
        assertEquals(id, map.getLongExtra("blkDlId", -1))
        assertTrue(choose(id, 2))
        // nextStartedActivity consumes each intent, so each check sees only the intent of the item
        // just chosen.
        assertEquals(id, shadowOf(activity).nextStartedActivity.getLongExtra("_id", -1))
        assertTrue(choose(id, 6))
        assertEquals(id, shadowOf(activity).nextStartedActivity.getLongExtra("blk_id", -1))

        assertTrue(choose(id, 3))
        // Idling the main looper lets the dialog's fragment transaction run before the dialog is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("dialog") is EditTextDialogFragment)
        // Stands in for the dialog's OK: the padded text must be stored trimmed, so ' Centro '
        // becomes 'Centro'.
        activity.supportFragmentManager.setFragmentResult("rename", Bundle().apply {
            putString("text", " Centro "); putLongArray("itemIds", longArrayOf(id))
        })
        assertEquals("Centro", activity.bulkMan.getInfo(id).name)
        assertTrue(activity.selectedIds.isEmpty())
    }
}
