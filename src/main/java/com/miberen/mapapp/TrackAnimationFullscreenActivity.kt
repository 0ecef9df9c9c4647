/*
 * Builds a full-screen map with a button over it and hands starting and stopping to the
 * AnimationControls made with this activity. At each click the button reads the map's animating
 * flag to choose stop or start. updateControls sets the label from the same flag, so the label
 * only follows the state when updateControls is called.
 */
package com.miberen.mapapp

import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.miberen.spain.R
import unnamed.AnimationControls
import unnamed.MultiTypeHolder

/** Plays a track's animation on a full-screen map; one button starts and stops it. */
class TrackAnimationFullscreenActivity : FragmentActivity() {
    lateinit var mapView: ScreenTileMapView2
    lateinit var playButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapView = ScreenTileMapView2(this)
        val controls: AnimationControls = MultiTypeHolder(this, 13.toByte())
        playButton = Button(this).apply {
            setOnClickListener { if (mapView.animating) controls.stopAnimation() else controls.startAnimation() }
        }
        setContentView(FrameLayout(this).apply {
            addView(mapView)
            addView(playButton)
        })
        // Sets the first label from the map's current state.
        updateControls()
    }

    fun updateControls() {
        playButton.setText(if (mapView.animating) R.string.track_anim_stop else R.string.track_anim_play)
    }
}
