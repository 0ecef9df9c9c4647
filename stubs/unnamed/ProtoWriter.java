/*
 * Stand-in for protobuf's CodedOutputStream (the calls the extension writer makes).
 */
package unnamed;

public interface ProtoWriter {
    void writeTag(int fieldNumber, int wireType);

    void writeVarint(long value);

    void writeFixed32(int value);

    void writeFixed64(long value);

    void writeBytes(byte[] value);
}
