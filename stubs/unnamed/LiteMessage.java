/*
 * Stand-in for protobuf-lite's GeneratedMessageLite (the runtime can't read these messages: their
 * schema strings are blanked). It keeps each message class's default instance and reaches a message's
 * parts through its dispatch method, whose int is the runtime's MethodToInvoke ordinal + 1.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage {
    private static final Map<Class<?>, LiteMessage> DEFAULTS = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, LiteMessage instance) {
        DEFAULTS.put(type, instance);
    }

    /** The default instance a message class registered when it was initialised. */
    public static <T extends LiteMessage> T getDefaultInstance(Class<T> type) {
        try {
            Class.forName(type.getName(), true, type.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return type.cast(DEFAULTS.get(type));
    }

    public abstract Object newMessage(int method, LiteMessage other);

    public final boolean isInitialized() {
        return (Byte) newMessage(1, null) == 1;
    }

    public final MessageSchemaInfo buildMessageInfo() {
        return (MessageSchemaInfo) newMessage(3, null);
    }

    public final LiteMessage newMutableInstance() {
        return (LiteMessage) newMessage(4, null);
    }

    public final MessageBuilder newBuilderForType() {
        return (MessageBuilder) newMessage(5, null);
    }

    public final MessageParser getParserForType() {
        return (MessageParser) newMessage(7, null);
    }
}
