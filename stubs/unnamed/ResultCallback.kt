/*
 * Stand-in for androidx.fragment FragmentManager's launched-fragment records.
 */
package unnamed

interface ResultCallback {
    fun dispatchResult(result: Any?)
}
