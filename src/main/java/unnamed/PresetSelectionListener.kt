package unnamed

/** Told which entry of a preset list (by the list's id) was chosen. */
interface PresetSelectionListener {
    fun onPresetSelected(presetId: Int, pos: Int)
}
