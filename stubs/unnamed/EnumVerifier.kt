/* Stand-in for protobuf-lite's Internal.EnumVerifier: the verifiers a schema names for its enum fields. */
package unnamed

class EnumVerifier private constructor() {
    companion object {
        @JvmField
        val FIRST = EnumVerifier()

        @JvmField
        val SECOND = EnumVerifier()
    }
}
