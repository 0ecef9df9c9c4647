package unnamed

import android.app.AlertDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.activityViewModels
import com.miberen.spain.R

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

    /** Adds the layer of the URL template under the chosen name and zoom range, and closes. */
    override fun onFinish() {
        val vm = viewModel
        val name = (pagerAdapter.getPage(1) as LayerNamePage).layerName
        UserLayers.add(requireContext(), UserLayers.Entry("custom", name, vm.baseUrl, vm.zoomStart, vm.zoomEnd,
            vm.serverTypes.joinToString(",")))
        requireActivity().finish()
    }
}
