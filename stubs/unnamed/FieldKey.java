/*
 * Stand-in for protobuf's extension descriptor.
 */
package unnamed;

public class FieldKey implements Comparable<FieldKey> {
    /**
     * A short, unlike protobuf's int field number.
     */
    public final short number;
    public final WireType type;
    public final boolean repeated;

    public FieldKey(short number, WireType type, boolean repeated) {
        this.number = number;
        this.type = type;
        this.repeated = repeated;
    }

    @Override
    public int compareTo(FieldKey other) {
        return Integer.compare(number, other.number);
    }
}
