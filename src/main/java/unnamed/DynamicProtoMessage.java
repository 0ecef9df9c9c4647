/*
 * Defines a lite-runtime message type with no declared fields, whose single default instance is
 * created and registered when the class loads. `dynamicMethod` answers the runtime's requests by
 * index: initialization state, schema info, new instances, builders, the default instance and a
 * lazily created parser.
 */
package unnamed;

public final class DynamicProtoMessage extends GeneratedMessageLite {

    private static final DynamicProtoMessage DEFAULT_INSTANCE;

    static {
        DynamicProtoMessage dynamicProtoMessage = new DynamicProtoMessage();
        DEFAULT_INSTANCE = dynamicProtoMessage;
        GeneratedMessageLite.registerDefaultInstance(DynamicProtoMessage.class, dynamicProtoMessage);
    }

    private int flags;
    private ByteBlock unknownFields = ByteBlock.EMPTY;

    @Override
    public final Object dynamicMethod(int n, GeneratedMessageLite other) {
        // The indices map as follows: 0 gives the initialization flag, 2 the schema, 3 a new
        // message, 4 a builder, 5 the default instance and 6 the shared parser.
        switch (CommonUtils.methodIndex(n)) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new DynamicProtoMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class, together with the `volatile` field, makes
                // all callers share one parser even on a race.
                MessageParser value = parser;
                if (value == null) {
                    synchronized (DynamicProtoMessage.class) {
                        value = parser;
                        if (value == null) {
                            value = new DefaultMessageParser();
                            parser = value;
                        }
                    }
                }
                return value;
            default:
                // Any other index ends in a NullPointerException, because it throws null.
                throw null;
        }
    }

    private static volatile MessageParser parser;
}
