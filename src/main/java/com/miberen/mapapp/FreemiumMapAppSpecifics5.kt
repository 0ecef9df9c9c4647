package com.miberen.mapapp

import android.app.Application
import android.content.Context
import android.net.Uri
import unnamed.AdConfig
import unnamed.AppManager
import unnamed.BaseTileCacheInfo
import unnamed.DefaultLayerManager
import unnamed.LayerManager
import unnamed.FeatureManager
import unnamed.RouteService
import unnamed.SystemCheck

/**
 * What a flavour of the map app sets: its layer catalogue, projections, main activity, ads,
 * routing and system checks. Paid features are asked of its feature manager.
 */
abstract class FreemiumMapAppSpecifics5 {
    abstract val epsgCodes: Array<Int>
    abstract val epsgCodesReversed: Array<Int>
    abstract val tileCacheClasses: Array<Class<*>>
    abstract val overlayClasses: Array<Class<*>>
    abstract val maxZoom: Int
    abstract val mainActivity: Class<*>
    abstract val marketUri: Uri
    abstract val routeServices: List<RouteService>

    abstract fun loadAdConfig(context: Context): AdConfig

    abstract fun getAppManager(application: Application): AppManager

    /** The info class of a user's tile cache type, or null for an unknown type. */
    abstract fun findTileCacheClass(type: String): Class<*>?

    /** The same look-up under the name the wizards use. */
    fun getTileCacheClass(type: String): Class<*>? = findTileCacheClass(type)

    /** A new info of a user's tile cache type, or null for an unknown type. */
    fun newTileCacheInfo(type: String): BaseTileCacheInfo? =
        findTileCacheClass(type)?.getDeclaredConstructor()?.newInstance() as BaseTileCacheInfo?

    abstract fun getLayerTests(application: Application): Array<SystemCheck>

    fun getFeatureManager(application: Application) = FeatureManager(application)

    fun features(application: Application) = getFeatureManager(application)

    /** The map screen, as the cached-maps list opens it. */
    fun getMapActivityClass(): Class<*> = mainActivity

    companion object {
        /** The app's layer manager. */
        @JvmStatic
        fun getLayerManager(context: Context): LayerManager = DefaultLayerManager.INSTANCES.get(context) as LayerManager
    }
}
