package com.miberen.mapapp.mapsforge

import com.miberen.spain.R
import unnamed.BaseTileCacheInfo
import unnamed.TileSource

/** A user's Mapsforge vector map: it is rendered on the device, not fetched, so it has no tile source. */
class MapsforgeTileCacheInfo : BaseTileCacheInfo(R.string.layername_mapsforge, 22, "mapsforge", ".png", "tc.mpsfrg") {
    override fun createTileSource(): TileSource? = null
}
