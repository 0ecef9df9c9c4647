/*
 * Wraps one SettingsModel and exposes it to Java as a field.
 */
package unnamed

class SettingsHolder(@JvmField val settings: SettingsModel)
