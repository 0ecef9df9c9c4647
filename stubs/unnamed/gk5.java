/* Stand-in for the UI toolkit's rowMeasurePolicy. */
package unnamed;

public final class gk5 {
    private gk5() {
    }

    public static hk5 a(hw arrangement, r60 alignment, ua2 composer, int changed) {
        return new hk5(arrangement, alignment);
    }
}
