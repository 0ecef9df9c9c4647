package com.miberen.mapapp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppHelper
import unnamed.ArchiveReader
import unnamed.BackgroundTask
import unnamed.LayerKey
import unnamed.withContext
import java.io.File

/**
 * Adds the offline archive map (an MBTiles file) whose path is the intent's data as the user's layer,
 * named by its metadata or file name; the result's "layer" extra is the new layer's id.
 */
class AddOfflineArchiveMapActivity : Activity() {
    @JvmField
    var archiveReader: ArchiveReader? = null

    @JvmField
    var archiveFile: File? = null

    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val file = intent.data?.path?.let { File(it) } ?: return finish()
        archiveFile = file
        val reader = ArchiveReader(file).also { archiveReader = it }
        scope.launch {
            try {
                val info = withContext(Dispatchers.IO) { reader.readInfo() }
                val name = info.name ?: file.nameWithoutExtension
                val key = withContext<LayerKey>(Dispatchers.IO, BackgroundTask(this@AddOfflineArchiveMapActivity, name, info, null, 0))
                setResult(RESULT_OK, Intent().putExtra("layer", key.id))
            } catch (e: Exception) {
                Toast.makeText(this@AddOfflineArchiveMapActivity, AppHelper.errorMessage(e, this@AddOfflineArchiveMapActivity), Toast.LENGTH_LONG).show()
            }
            finish()
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
