/*
 * Stand-in for androidx.fragment FragmentManager's launched-fragment records.
 */
package unnamed

/** A fragment's pending start for a result: the fragment's internal id and its request code. */
class PendingLaunch(@JvmField val who: String, @JvmField val requestCode: Int)
