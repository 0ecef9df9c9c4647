/* Stand-in for the UI toolkit's RoundedCornerShape factory. */
package unnamed;

public final class ki5 {
    private ki5() {
    }

    public static m24 a(float radius) {
        return new m24(radius);
    }
}
