/* Stand-in for protobuf-lite's GeneratedMessageLite.Builder: builds a message of its default's type. */
package unnamed;

public class MessageBuilder {
    public final LiteMessage defaultInstance;
    private final LiteMessage instance;

    public MessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.newMutableInstance();
    }

    public LiteMessage build() {
        return instance;
    }
}
