/*
 * Stand-in for protobuf-lite's DefaultInstanceBasedParser. It is made without a default instance and
 * the schemas are blanked, so it has nothing to parse with and reports that.
 */
package unnamed;

public class DefaultMessageParser implements MessageParser {
    @Override
    public GeneratedMessageLite parseFrom(byte[] data) throws DecodeException {
        throw new DecodeException("no message schema to parse with");
    }
}
