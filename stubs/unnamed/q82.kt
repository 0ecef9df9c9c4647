/* kotlin's Function2 under its compiled name. */
package unnamed

interface q82 : Function2<Any?, Any?, Any?>
