/*
 * Imports the shapes of the file in the intent's data into the app's shape store and shows how
 * many were added. The import runs through a BackgroundTask on an IO thread, and a subclass picks
 * a different task by overriding taskId. Any failure is shown as an error message instead of the
 * count. The coroutine is cancelled when the activity is destroyed.
 */
package com.miberen.mapapp.wizard

import android.os.Bundle
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.AppHelper
import unnamed.BackgroundTask
import unnamed.ShapeImporter
import unnamed.ShapeStore
import unnamed.CreationExtrasActivity
import unnamed.withContext

/** Imports the shapes of the GeoJSON file in the intent's data and tells how many were added. */
open class ImportShapesActivity : CreationExtrasActivity() {
    protected val scope = MainScope()
    lateinit var text: TextView

    /** The body that imports: 11 here, 17 for a single shape. */
    protected open val taskId: Byte = 11

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        text = TextView(this)
        setContentView(text)
        // Without a Uri the activity closes before any import starts.
        val uri = intent.data ?: return finish()
        // The importer writes into the store shared through ShapeStore.INSTANCES.
        val importer = ShapeImporter(ShapeStore.INSTANCES.get(this) as ShapeStore)
        scope.launch {
            text.text = try {
                // The count shown is the size of the returned id array.
                val ids = withContext<LongArray>(Dispatchers.IO, BackgroundTask(importer, this@ImportShapesActivity, uri, null, taskId))
                "${ids.size} shapes imported"
            } catch (e: Exception) {
                // Any Exception thrown by the import becomes the screen's text rather than closing
                // the activity.
                AppHelper.errorMessage(e, this@ImportShapesActivity)
            }
        }
    }

    override fun onDestroy() {
        // Cancelling stops an import still running, so no result is written to the destroyed view.
        scope.cancel()
        super.onDestroy()
    }
}
