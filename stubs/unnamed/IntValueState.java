/* Stand-in for the UI toolkit's MutableIntState. */
package unnamed;

public final class IntValueState {
    private int value;

    public IntValueState(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }

    public void setIntValue(int value) {
        this.value = value;
    }
}
