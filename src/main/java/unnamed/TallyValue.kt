/*
 * A CountedValue made with the given count, adding nothing.
 */
package unnamed

class TallyValue(count: Long) : CountedValue(count)
