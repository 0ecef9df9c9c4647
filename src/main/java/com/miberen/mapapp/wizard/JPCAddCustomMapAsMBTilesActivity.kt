package com.miberen.mapapp.wizard

import androidx.fragment.app.FragmentActivity

/** The wizard that adds a custom map as an MBTiles file. */
class JPCAddCustomMapAsMBTilesActivity : FragmentActivity() {
    companion object {
        @JvmField
        val stability = 0
    }
}
