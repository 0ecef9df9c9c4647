/* Stand-in for the UI toolkit's FontStyle: 0 normal, 1 italic. */
package unnamed;

public final class o42 {
    public final int value;

    public o42(int value) {
        this.value = value;
    }
}
