/*
 * Lite message type with three int fields. Its single default instance is registered with the
 * message runtime when the class loads, and dynamicMethod answers the runtime's requests by
 * operation number.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageLite {
    private static final ConfigMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private int zzd;
    private int zze;
    private int zzf;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The operation is shifted down by one: 1 returns byte 1, 3 the schema, 4 a new instance,
        // 5 a builder and 6 the default instance. Any other value, 2 included, reaches throw null
        // and raises NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifier.FIRST, "", EnumVerifier.SECOND});
        }
        if (i2 == 3) {
            return new ConfigMessage();
        }
        if (i2 != 4) {
            if (i2 != 5) {
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
        return new MessageBuilder(DEFAULT_INSTANCE);
    }
}
