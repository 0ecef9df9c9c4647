/*
 * Stand-in for protobuf-lite's RawMessageInfo: a message's schema, an encoded info string and the
 * field names and verifiers it refers to.
 */
package unnamed;

public class MessageSchemaInfo {
    public final GeneratedMessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchemaInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
