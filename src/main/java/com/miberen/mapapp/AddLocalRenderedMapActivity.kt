package com.miberen.mapapp

import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.miberen.spain.R
import unnamed.BaseActivity
import unnamed.BaseTileCacheInfo
import unnamed.MapPreviewFragment
import unnamed.UserLayers
import java.io.File

/**
 * Adds a map file that is rendered on the device ("fpath") as a layer of the tile cache class
 * "tc_classname" (absent when the app has none for the format, then it can't be added); the file's
 * preview shows below.
 */
class AddLocalRenderedMapActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val file = File(intent.getStringExtra("fpath") ?: "")
        val info = intent.getStringExtra("tc_classname")?.let {
            Class.forName(it).getDeclaredConstructor().newInstance() as BaseTileCacheInfo
        }
        val text = TextView(this).apply {
            text = if (info == null) getString(R.string.err_format_not_supported, file.name)
            else getString(R.string.local_map_info, file.name, info.name(context))
        }
        val add = Button(this).apply {
            setText(R.string.add_layer)
            isEnabled = info != null
            setOnClickListener {
                UserLayers.add(context, UserLayers.Entry(info!!.key, file.nameWithoutExtension, file.absolutePath,
                    info.minZoom, info.maxZoomLevel))
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(text)
            addView(add)
            addView(FrameLayout(context).apply { id = R.id.map }, LinearLayout.LayoutParams(-1, 0, 1f))
        })
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.map, MapPreviewFragment.of(file)).commit()
    }
}
