/* Stand-in for protobuf-lite's GeneratedMessageLite under another name: see LiteMessage. */
package unnamed;

public abstract class ProtoMessage extends LiteMessage {
    public abstract Object dispatchMethod(int method);

    @Override
    public final Object newMessage(int method, LiteMessage other) {
        return dispatchMethod(method);
    }

    /** Writes the message's fields; a message knows them only from its schema, which is blanked here. */
    public void writeTo(ProtoWriter writer) {
        throw new UnsupportedOperationException("no message schema to write with");
    }
}
