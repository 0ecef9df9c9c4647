/* kotlin's Function0 under its compiled name. */
package unnamed

interface a82 : Function0<Any?>
