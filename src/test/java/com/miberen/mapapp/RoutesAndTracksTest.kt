/*
 * Opens the route screen and the tracks screen through drawer actions on a main activity, then
 * drives them with clicks. open() runs a drawer action and builds the requested activity type from
 * the intent the main activity started. Work in both screens finishes asynchronously, so each
 * check first uses waitFor on a visible condition. These conditions include the options being
 * loaded, a fragment being added, the result text being set, the adapter being attached, the track
 * being computed and the dialog view being created.
 */
package com.miberen.mapapp

import android.graphics.Color
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.miberen.spain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.*

@RunWith(RobolectricTestRunner::class)
class RoutesAndTracksTest {
    private val main = Robolectric.buildActivity(SpainMapsActivity::class.java).setup().get()

    // reified lets the type argument supply the activity class; nothing here checks that the
    // started intent targets T.
    private inline fun <reified T : android.app.Activity> open(kind: Int): T {
        DrawerAction(main, kind).run()
        return Robolectric.buildActivity(T::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** The provider's options (the first selected at first), the surface filter, and the chosen option's request, whose error shows. */
    @Test
    fun routeScreenAsksTheAppsProvider() {
        val screen = open<RoutesActivity>(13)
        val options = screen.supportFragmentManager.findFragmentByTag("options") as RouteOptionsFragment
        val buttons = options.requireView() as LinearLayout
        // Waits until all five options are shown, since they load after the screen appears.
        waitFor { buttons.childCount == 5 }
        assertTrue(buttons.getChildAt(0).isSelected)
        // Clicking the fifth option moves the selection off the first one and makes its mode the
        // selected one.
        buttons.getChildAt(4).performClick()
        assertFalse(buttons.getChildAt(0).isSelected)
        assertEquals(RouteMode.DrivingCar, options.getOptions().selectedOption!!.mode)

        val filter = screen.supportFragmentManager.fragments.filterIsInstance<RoadFilterFragment>().single()
        filter.expandableSurfaceTitleView.getChildAt(0).performClick()
        waitFor { screen.supportFragmentManager.findFragmentByTag("frag_surface") != null }

        screen.findViewById<LinearLayout>(R.id.rootView).getChildAt(0).performClick()
        waitFor { screen.resultText.text.isNotEmpty() }
        // The request's result comes through the view model; it reports failure here, and its
        // error is what filled resultText.
        assertFalse(ViewModelProvider(screen).get(RouteRequestModel::class.java).result.value!!.success)
    }

    /** Stored tracks are listed; a tap simplifies one onto the overlay in red; the animation opens with the feature. */
    @Test
    fun tracksScreenListsSimplifiesAndAnimates() {
        (TrackStore.INSTANCES.get(main) as TrackStore).writableDatabase.execSQL(
            "INSERT INTO tracks (name, points) VALUES ('Ridge', '40,-3;40.00001,-3;40.005,-3.00001;40.01,-3;40.01,-2.99')")
        // The track row is inserted straight into the database before the screen opens, so the
        // first listing includes it.
        val screen = open<TracksActivity>(12)
        waitFor { screen.list.adapter != null }
        assertEquals("Ridge", screen.list.adapter.getItem(0))
        shadowOf(screen.list).performItemClick(0)
        val overlay = screen.editState.overlay!!
        // The overlay exists at once, but its track is set later.
        waitFor { overlay.track != null }
        // Simplification drops the second and third points, which lie close to the straight line
        // from the first point to the fourth, and keeps three points.
        assertEquals(listOf(GeoPoint(40.0, -3.0), GeoPoint(40.01, -3.0), GeoPoint(40.01, -2.99)), overlay.track!!.segments[0].points)
        assertEquals(Color.RED, overlay.color)

        // Sets the premium flag before the tap; with it set, the dialog's item is expected to
        // start the fullscreen animation.
        main.getSharedPreferences(LicenseChecks.PREFS, 0).edit().putBoolean(LicenseChecks.KEY_PREMIUM, true).commit()
        (screen.findViewById<LinearLayout>(R.id.rootView).getChildAt(0) as Button).performClick()
        // Waits for the dialog fragment's view, which exists only after the click's fragment
        // transaction has run.
        waitFor { screen.supportFragmentManager.findFragmentByTag("dialog")?.view != null }
        ((screen.supportFragmentManager.findFragmentByTag("dialog")!!.view as LinearLayout).getChildAt(0)).performClick()
        assertEquals(TrackAnimationFullscreenActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
