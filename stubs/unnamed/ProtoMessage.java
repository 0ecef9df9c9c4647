/* Stand-in for protobuf-lite's GeneratedMessageLite under the name SettingsMessage and the extension fields use. */
package unnamed;

public abstract class ProtoMessage extends GeneratedMessageLite {
    public abstract Object dispatchMethod(int method);

    @Override
    protected final Object dynamicMethod(int method) {
        return dispatchMethod(method);
    }

    /** Writes the message's fields; a message knows them only from its schema, which is blanked here. */
    public void writeTo(ProtoWriter writer) {
        throw new UnsupportedOperationException("no message schema to write with");
    }
}
