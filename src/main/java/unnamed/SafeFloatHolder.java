/*
 * getValue reads under the instance lock and returns 1.0 in place of negative or NaN values.
 */
package unnamed;

public final class SafeFloatHolder {
    public boolean ready;
    public float value;

    public final float getValue() {
        synchronized (this) {
            float v = value;
            return (v >= 0) ? v : 1.0f;
        }
    }
}
