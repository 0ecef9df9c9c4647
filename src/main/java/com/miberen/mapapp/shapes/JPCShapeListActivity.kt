package com.miberen.mapapp.shapes

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.miberen.mapapp.wizard.ImportShapesActivity
import com.miberen.spain.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.ActionButton
import unnamed.AppIcons
import unnamed.BarScope
import unnamed.Composer
import unnamed.EmptyModifier
import unnamed.ExportResultDialogFragment
import unnamed.IconView
import unnamed.LayerState
import unnamed.ShapeActionLambda
import unnamed.ShapeListContent
import unnamed.ShapeStore
import unnamed.ShapesModel
import unnamed.TextKt
import unnamed.UiExtensions
import unnamed.UiState
import java.io.File

/**
 * Lists the shapes of the app's shape store. The reload button reads the store again; import adds the
 * shapes of a picked file; export writes them to a file and shows where it went; the back arrow
 * closes the screen.
 */
class JPCShapeListActivity : FragmentActivity() {
    lateinit var composer: Composer
    val state = UiState()
    private val scope = MainScope()

    private fun store() = ShapeStore.INSTANCES.get(this) as ShapeStore

    fun loadShapes(): List<String> = store().all().map { it.title() }

    /** Writes the shapes to the export folder, then shows the exported file. */
    fun exportShapes() {
        val file = File(getExternalFilesDir(null) ?: filesDir, "export/shapes.geojson").apply { parentFile!!.mkdirs() }
        scope.launch {
            ShapesModel(store()).export(this@JPCShapeListActivity, file)
            ExportResultDialogFragment().apply { arguments = Bundle().apply { putParcelable("furi", Uri.fromFile(file)) } }.show(supportFragmentManager, "export")
        }
    }

    /** Picks a file whose shapes [ImportShapesActivity] imports; the list is read again on return. */
    fun importShapes() =
        startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), PICK)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == PICK && resultCode == RESULT_OK && uri != null)
            startActivityForResult(Intent(this, ImportShapesActivity::class.java).setData(uri), IMPORT)
        else if (requestCode == IMPORT) ShapeActionLambda(this, scope, state, 14).invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        state.shapes = loadShapes()
        composer = Composer(this)
        val frame = ShapeListContent(this, LayerState.Active, scope, state, 1.toByte())
        composer.setContent { c, changed -> frame.invoke(BarScope(), c, changed) }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /**
     * The list of the shapes layer: back arrow, title, a notice when the layer is deprecated, the
     * reload, import and export buttons and a row per shape.
     */
    fun renderShapeList(layer: LayerState, onReload: Function0<*>, onBack: Function0<*>, composer: Composer, changed: Int) {
        IconView.render(AppIcons.backArrow(), getString(R.string.back), UiExtensions.clickable(EmptyModifier, true, null, onBack, 0), 0L, composer, 0, 8)
        text(getString(R.string.shapes), composer)
        if (layer == LayerState.Deprecated) text(getString(R.string.layer_deprecated_msg), composer)
        ActionButton.render(onReload, null, true, null, null, null, null, null, { _, c, _ -> text(getString(R.string.reload), c as Composer) }, composer, 0, 0)
        ActionButton.render({ importShapes() }, null, true, null, null, null, null, null, { _, c, _ -> text(getString(R.string.import_shapes), c as Composer) }, composer, 0, 0)
        ActionButton.render({ exportShapes() }, null, true, null, null, null, null, null, { _, c, _ -> text(getString(R.string.export), c as Composer) }, composer, 0, 0)
        for (name in state.shapes) text(name, composer)
        if (state.shapes.isEmpty()) text(getString(R.string.no_shapes), composer)
    }

    private fun text(text: String, composer: Composer): Any? {
        TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0)
        return null
    }

    companion object {
        private const val PICK = 1
        private const val IMPORT = 2

        /** A static that is only read. */
        @JvmField
        var contentVersion = 0
    }
}
