/* Stand-in for kotlin's generateSequence(seed, next) under a compiled name; hands on to it. */
package unnamed

class ab1(seed: () -> Any?, next: (Any) -> Any?) : Sequence<Any> by generateSequence(seed, next)
