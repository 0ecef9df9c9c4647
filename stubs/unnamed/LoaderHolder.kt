/*
 * Stand-in for androidx.window's class loader holder.
 */
package unnamed

class LoaderHolder(@JvmField val loader: Any?)
