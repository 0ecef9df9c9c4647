/*
 * Kotlin Function0 that reports, as a Boolean, whether a SizeSource's packed size differs from one
 * fixed packed value after the sign bit of each 32-bit half is cleared. Both mode branches run the
 * same test, so mode does not change the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FiniteCheck implements Function0<Object> {
    public final byte mode;
    public final SizeSource source;

    public FiniteCheck(SizeSource source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        // Returned as the false result when the masked size equals the constant.
        boolean z = false;
        SizeSource source = this.source;
        // Compares the packed size, sign bits masked off, against the packed NaN pair
        switch (mode) {
            case 0:
                return (0x7fffffff7fffffffL & source.packedSize()) != 9205357640488583168L ? true : z;
            default:
                return (0x7fffffff7fffffffL & source.packedSize()) != 9205357640488583168L ? true : z;
        }
    }
}
