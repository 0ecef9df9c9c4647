package unnamed

import android.app.AlertDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.miberen.spain.R
import de.miberen.tilemapview.tcs.CustomTileCacheInfo
import kotlinx.coroutines.launch

/**
 * The tiled online layer wizard: the URL page (with its test tile and zoom range), then the name.
 * Its menu offers the presets, which go to the host activity as preset list 1.
 */
class AddTiledOnlineLayerFragment : WizardFragment(), LayerNamePage.LayerWizard {
    val viewModel by activityViewModels<TileLayerViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        setHasOptionsMenu(true)
        if (viewModel.presets.isNullOrEmpty()) viewModel.presets = TileLayerPreset.defaults()
    }

    override fun createPages(): List<WizardPage> = listOf(TileLayerUrlFragment(), LayerNamePage())

    override fun proposedName() = viewModel.layerName

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(0, R.id.menu_presets, 0, R.string.presets)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.menu_presets) return false
        val presets = viewModel.presets ?: return true
        AlertDialog.Builder(requireContext()).setTitle(R.string.presets)
            .setItems(presets.map { it.layerName ?: it.url }.toTypedArray()) { _, which ->
                (activity as? PresetSelectionListener)?.onPresetSelected(1, which)
            }.show()
        return true
    }

    /** Adds the layer of the URL template under the chosen name and zoom range through [CustomLayerModel], and closes. */
    override fun onFinish() {
        val vm = viewModel
        val model = CustomLayerModel(requireActivity().application)
        model.layerName.value = (pagerAdapter.getPage(1) as LayerNamePage).layerName
        val info = CustomTileCacheInfo(0, vm.zoomEnd, "custom", ".png", "custom", vm.baseUrl, vm.serverTypes[vm.selectedIndex])
            .apply { minZoom = vm.zoomStart }
        vm.viewModelScope.launch {
            model.addLayer(info, LayerOptions(false))
            activity?.finish()
        }
    }
}
