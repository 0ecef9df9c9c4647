package unnamed

/** The WMS layer wizard: service URL and layers, then the name; it adds the WMS layer. */
class AddWMSLayerFragment : WizardFragment(), LayerNamePage.LayerWizard {

    override fun createPages(): List<WizardPage> = listOf(WmsServicePage(), LayerNamePage())

    private fun servicePage() = pagerAdapter.getPage(0) as WmsServicePage

    override fun proposedName() = servicePage().etLayers.text.toString().trim()

    override fun onFinish() {
        val name = (pagerAdapter.getPage(1) as LayerNamePage).layerName
        val url = servicePage().etUrl.text.toString().trim()
        UserLayers.add(requireContext(), UserLayers.Entry("wms", name, url, 0, 20, proposedName()))
        requireActivity().finish()
    }
}
