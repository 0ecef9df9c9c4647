package com.miberen.mapapp.wizard

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import unnamed.BackgroundTask
import unnamed.Coroutines
import java.io.File

/** Imports several shapes into a JPC map set: first copies the picked file to one of its own. */
class JPCImportMultipleShapesActivity : FragmentActivity() {
    /** Copies the file at [uri] into [target]: the bytes copied, or null when it can't be opened. */
    suspend fun copyToFile(uri: Uri, target: File): Long? =
        Coroutines.run(Dispatchers.IO, BackgroundTask(target, this, uri, null, 16))
}
