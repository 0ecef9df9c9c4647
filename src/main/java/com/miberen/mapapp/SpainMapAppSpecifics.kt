/*
 * Supplies app-wide settings for this variant: supported ETRS89 UTM EPSG codes, base layer and
 * overlay classes, maximum zoom, main activity, store link, routing services and the app manager.
 * The ad configuration is built on first request under a lock and cached in adConfig. Only that
 * first build launches an ad start job on the IO dispatcher. findTileCacheClass maps file-type
 * keys to the layer classes used for user-supplied map files. getLayerTests supplies a layer
 * creation check.
 */
package com.miberen.mapapp

import android.app.Application
import android.content.Context
import android.net.Uri
import com.miberen.mapapp.mapsforge.MapsforgeTileCacheInfo
import com.miberen.spain.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdConfig
import unnamed.AdsStartJob
import unnamed.AppManager
import unnamed.AppManagerHolder
import unnamed.RouteService
import unnamed.SystemCheck

/**
 * Spain app specifics.
 */
class SpainMapAppSpecifics : FreemiumMapAppSpecifics5() {

    /**
     * Cache for loadAdConfig. It is null until the first call and is read without the lock on the
     * fast path.
     */
    var adConfig: AdConfig? = null

    /**
     * ETRS89 / UTM zones 29N to 32N.
     */
    override val epsgCodes: Array<Int> = arrayOf(
        25829, 25830, 25831, 25832
    )

    override val epsgCodesReversed: Array<Int> = arrayOf(
        25829, 25830, 25831, 25832
    )

    override val tileCacheClasses: Array<Class<*>> = arrayOf(
        SpainMTNRasterTSTileCacheInfo::class.java,
        SpainAerialTileCacheInfo::class.java,
        MapaBaseDelIGNTileCacheInfo::class.java,
        CatalunyaTileCacheInfo::class.java,
        AtlTileCacheInfo.AtlOSMMapnikTileCacheInfo::class.java,
        AtlTileCacheInfo.AtloMapsOSMOMTMapLayer::class.java,
        AtlTileCacheInfo.CyclosmTiledMapLayer::class.java,
        AtlTileCacheInfo.OpenTopoMapsTileCacheInfo::class.java,
        AtlEarthAtNightTileCacheInfo::class.java,
        AtlESRITileCacheInfo.ESTopoTC::class.java,
        AtlESRITileCacheInfo.ESStreetTC::class.java,
        AtlESRITileCacheInfo.ESSatTC::class.java,
        AtlGoogleTileCacheInfo.GRoadTC::class.java,
        AtlGoogleTileCacheInfo.GTerrTC::class.java,
        AtlGoogleTileCacheInfo.GSatTC::class.java,
        AtlBingTileCacheInfo.BRoadTC::class.java,
        AtlBingTileCacheInfo.BAerialTC::class.java,
    )

    override val overlayClasses: Array<Class<*>> = arrayOf(
        SpainCatastralOverlay::class.java,
        AtlTileCacheInfo.AtlHillshadingOverlay::class.java,
        AtlTileCacheInfo.AtlContoursLinesV4Overlay::class.java,
        AtlTileCacheInfo.AtlOpenSeaMapTiledOverlayCacheInfo::class.java,
        AtlTileCacheInfo.WaymarkedTrailsCyclingTiledOverlay::class.java,
        AtlTileCacheInfo.WaymarkedTrailsHikingTiledOverlay::class.java,
    )

    override val maxZoom: Int = 21

    /**
     * The main activity class.
     */
    override val mainActivity: Class<*> = SpainMapsActivity::class.java

    /**
     * The market [Uri] for this app.
     */
    override val marketUri: Uri = Uri.parse("market://details?id=com.miberen.spain")

    /**
     * Creates the ad configuration once and starts a background job on first creation.
     */
    override fun loadAdConfig(context: Context): AdConfig {
        // Fast path: once the config is cached, the same instance is returned without locking.
        val cfg = adConfig
        if (null != cfg)
            return cfg

        synchronized(this) {
            // Another thread may have stored it while this one waited for the lock.
            adConfig?.let { return it }
            // Both ad ids are read from string resources through the given context.
            val bannerId = context.getString(R.string.ad_id_banner)
            val interstitialId = context.getString(R.string.ad_id_interstitial)
            val newCfg = AdConfig()
            newCfg.bannerId = bannerId
            newCfg.interstitialId = interstitialId
            newCfg.extras = HashMap()

            // Launched only by the call that actually creates the config, so the job starts at
            // most once per instance. The launch does not wait for the job.
            CoroutineScope(Dispatchers.IO).launch(block = AdsStartJob(context, null, 1))

            adConfig = newCfg
            return newCfg
        }
    }

    override val routeServices: List<RouteService> = listOf(
        RouteService("miberen_route_mediator", "Example Routemediator", 1),
        RouteService("brouter_offline", "BRouter offline", 0)
    )

    override fun getAppManager(application: Application): AppManager {
        // Delegates to the shared holder instead of building a manager here.
        return AppManagerHolder.instance.get(application)
    }

    override fun findTileCacheClass(type: String): Class<*>? {
        // Unknown keys give null. For example, "tc.mbtiles" maps to MBTilesTCInfo, while "tc.kml"
        // returns null.
        return when(type) {
            "tc.mpsfrg" -> MapsforgeTileCacheInfo::class.java
            "tc.mbtiles" -> MBTilesTCInfo::class.java
            else -> null
        }
    }

    override fun getLayerTests(application: Application): Array<SystemCheck> {
        // Returns a single check that tests map layer creation for this application.
        return arrayOf(SystemCheckActivity.MapLayerCreationTest(application))
    }

}
