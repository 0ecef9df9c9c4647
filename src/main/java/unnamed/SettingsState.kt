package unnamed

/** The values of the settings screen. */
class SettingsState(@JvmField val values: Map<String, Any?>)
