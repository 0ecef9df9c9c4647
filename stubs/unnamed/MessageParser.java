/* Stand-in for protobuf-lite's Parser: reads a message from its wire bytes. */
package unnamed;

public interface MessageParser {
    GeneratedMessageLite parseFrom(byte[] data) throws DecodeException;
}
