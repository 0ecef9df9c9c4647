/*
 * Stand-in for androidx.savedstate's saved-state provider and core-ktx's bundleOf.
 */
package unnamed

class SavedStateEntry(@JvmField var saver: StateSaver?)
