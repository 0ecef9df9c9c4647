package com.miberen.mapapp

import android.app.Activity
import android.app.Application
import unnamed.SpecificsProvider
import unnamed.SystemCheck

/** The checks of whether the app can work on this device. */
class SystemCheckActivity : Activity() {

    /** Passes when every layer and overlay of the catalogue can be created. */
    class MapLayerCreationTest(val application: Application) : SystemCheck() {
        override fun run(): Boolean {
            val specifics = SpecificsProvider.get(application)
            return (specifics.tileCacheClasses + specifics.overlayClasses).all {
                try {
                    it.getDeclaredConstructor().newInstance()
                    true
                } catch (e: Exception) {
                    false
                }
            }
        }
    }
}
