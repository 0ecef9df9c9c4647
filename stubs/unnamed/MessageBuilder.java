/* Stand-in for protobuf-lite's GeneratedMessageLite.Builder: builds a message of its default's type. */
package unnamed;

public class MessageBuilder {
    public final GeneratedMessageLite defaultInstance;
    private final GeneratedMessageLite instance;

    public MessageBuilder(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.newMutableInstance();
    }

    public GeneratedMessageLite build() {
        return instance;
    }
}
