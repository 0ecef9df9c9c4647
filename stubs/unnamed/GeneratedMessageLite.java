/*
 * Stand-in for protobuf-lite's GeneratedMessageLite (the runtime can't read these messages: their
 * schema strings are blanked). It keeps each message class's default instance and reaches a message's
 * parts through its dynamicMethod, whose int is the runtime's MethodToInvoke ordinal + 1.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite {
    private static final Map<Class<?>, GeneratedMessageLite> DEFAULTS = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, GeneratedMessageLite instance) {
        DEFAULTS.put(type, instance);
    }

    /** The default instance a message class registered when it was initialised. */
    public static <T extends GeneratedMessageLite> T getDefaultInstance(Class<T> type) {
        try {
            Class.forName(type.getName(), true, type.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return type.cast(DEFAULTS.get(type));
    }

    /** A message overrides this or the form with the other message, which hands on to it. */
    protected Object dynamicMethod(int method) {
        throw new UnsupportedOperationException();
    }

    public Object dynamicMethod(int method, GeneratedMessageLite other) {
        return dynamicMethod(method);
    }

    public final boolean isInitialized() {
        return (Byte) dynamicMethod(1, null) == 1;
    }

    public final MessageSchemaInfo buildMessageInfo() {
        return (MessageSchemaInfo) dynamicMethod(3, null);
    }

    public final GeneratedMessageLite newMutableInstance() {
        return (GeneratedMessageLite) dynamicMethod(4, null);
    }

    public final MessageBuilder newBuilderForType() {
        return (MessageBuilder) dynamicMethod(5, null);
    }

    public final MessageParser getParserForType() {
        return (MessageParser) dynamicMethod(7, null);
    }

    /** Writes the message's fields; a message knows them only from its schema, which is blanked here. */
    public void writeTo(ProtoWriter writer) {
        throw new UnsupportedOperationException("no message schema to write with");
    }
}
