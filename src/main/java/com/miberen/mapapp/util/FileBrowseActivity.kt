/*
 * Lists the folder named by the "start.dir" extra, or "/" when the extra is absent. Folders come
 * first, then files, each group in case-insensitive name order, with the parent row on top. show
 * rebuilds entries and the adapter's names in the same order, so a tapped position indexes entries
 * directly. A tapped folder opens in place, and a tapped file ends the screen with its Uri only
 * under ACTION_PICK_FILE.
 */
package com.miberen.mapapp.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import unnamed.BaseActivity
import java.io.File

/**
 * Browses the folders from "start.dir" (the parent first, as ".."); with the action PICK_FILE a
 * tapped file is the result, as a file Uri.
 */
class FileBrowseActivity : BaseActivity() {
    private lateinit var list: ListView
    private var entries: List<File> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = ListView(this)
        setContentView(list)
        list.setOnItemClickListener { _, _, pos, _ ->
            val f = entries[pos]
            when {
                // Without the pick action, a tapped file does nothing.
                f.isDirectory -> show(f)
                intent.action == ACTION_PICK_FILE -> {
                    setResult(Activity.RESULT_OK, Intent().setData(Uri.fromFile(f)))
                    finish()
                }
            }
        }
        show(File(intent.getStringExtra("start.dir") ?: "/"))
    }

    private fun show(dir: File) {
        // listFiles gives null for an unreadable path or a non-folder, so the list shows only the
        // parent row. Sorting by !isDirectory puts folders (false) before files.
        val files = dir.listFiles()?.sortedWith(compareBy({ !it.isDirectory }, { it.name.lowercase() })) ?: emptyList()
        // The root has no parent, so it has no ".." row.
        entries = listOfNotNull(dir.parentFile) + files
        // Only the first row, when it is the parent, is labelled "..".
        val names = entries.mapIndexed { i, f -> if (i == 0 && f == dir.parentFile) ".." else f.name }
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, names)
        title = dir.path
    }

    companion object {
        const val ACTION_PICK_FILE = "de.miberen.tilemapview.util.PICK_FILE"
    }
}
