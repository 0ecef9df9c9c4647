package com.miberen.mapapp

import android.app.Service
import android.content.Intent
import android.os.IBinder
import kotlinx.coroutines.Dispatchers
import unnamed.BackgroundTask
import unnamed.withContext
import java.io.File

/** The service that records tracks; it copies its asset files (e.g. a sound) out where they are needed. */
class TrackingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    /** Copies the asset [assetName] into [target]: the bytes copied. */
    suspend fun copyAsset(assetName: String, target: File): Long =
        withContext<Long>(Dispatchers.IO, BackgroundTask(target, this, assetName, null))
}
