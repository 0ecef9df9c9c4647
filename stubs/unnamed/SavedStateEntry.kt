/*
 * Stand-in for androidx.savedstate's saved-state provider.
 */
package unnamed

class SavedStateEntry(@JvmField var saver: StateSaver?)
