/* Stand-in for the UI toolkit's snapshot State. */
package unnamed;

/** A value that can be read and replaced. */
public final class ObservableValue {
    private Object value;

    public ObservableValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
