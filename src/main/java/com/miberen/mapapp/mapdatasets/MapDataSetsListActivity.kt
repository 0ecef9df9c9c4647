package com.miberen.mapapp.mapdatasets

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.miberen.spain.R
import unnamed.ComposeContext
import unnamed.EmptyModifier
import unnamed.MapDataSetsContent
import unnamed.MapDataSetsViewModel
import unnamed.MapPreviewFragment
import unnamed.StorageHelper
import unnamed.TextKt
import unnamed.UiExtensions
import unnamed.UiModifier
import java.io.File

/**
 * Lists the map data sets (the Mapsforge maps that the add-map assistant copies into the app's
 * mapsforge folder). A tap on one chooses it and shows its name and its map preview; the top bar's
 * button deletes the chosen one; the back arrow closes the screen.
 */
class MapDataSetsListActivity : FragmentActivity() {
    lateinit var composer: ComposeContext
    private lateinit var model: MapDataSetsViewModel

    fun getViewModel(): MapDataSetsViewModel = model

    fun dataSetsDir(): File = StorageHelper.getAppDir(this, "mapsforge")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProvider(this).get(MapDataSetsViewModel::class.java)
        model.load(dataSetsDir())
        composer = ComposeContext(this)
        composer.setContent(MapDataSetsContent(this, 0.toByte()))
        model.titleState.observe(this) { composer.recompose() }
    }

    /** The list: the chosen data set's name, then a row per data set. */
    fun renderContent(changed: Int, composer: ComposeContext) {
        composer.startRestartScope()
        MapDataSetsContent(this, 1.toByte()).invoke(composer, 0)
        for (file in model.dataSets)
            text(file.name, UiExtensions.clickable(EmptyModifier, true, null, { choose(file) }, 0), composer)
        if (model.dataSets.isEmpty()) text(getString(R.string.no_map_data_sets), null, composer)
        composer.endRestartScope().updateScope(MapDataSetsContent(this, changed))
    }

    private fun choose(file: File) {
        model.titleState.value = file.name
        supportFragmentManager.beginTransaction().replace(android.R.id.content, MapPreviewFragment.of(file)).commit()
    }

    private fun text(text: String, modifier: UiModifier?, composer: ComposeContext) =
        TextKt.Text(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0)
}
