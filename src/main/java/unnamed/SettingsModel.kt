package unnamed

/** Holds the current SettingsState. */
class SettingsModel(@JvmField val state: MutableValue)
