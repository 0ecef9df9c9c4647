/* Stand-in for the UI toolkit's columnMeasurePolicy. */
package unnamed;

public final class xq0 {
    private xq0() {
    }

    public static zq0 a(hw arrangement, r60 alignment, ua2 composer, int changed) {
        return new zq0(arrangement, alignment);
    }
}
