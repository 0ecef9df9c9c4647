/*
 * Message class with a bit field, two string fields and four boolean fields. The static block
 * registers the shared default instance with GeneratedMessageLite. dynamicMethod answers the
 * runtime's per-code requests.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageLite {
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private int bitField0_;
    private String name_ = "";
    private String value_ = "";
    private boolean visible_;
    private boolean enabled_;
    private boolean locked_;
    private boolean pinned_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes shift down by one: 1 gives byte 1, 3 the schema info, 4 a new instance, 5 a
        // builder and 6 the default. Code 2 and unknown codes hit throw null, which raises
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", "", ""};
                return new MessageSchemaInfo(SettingsMessage.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SettingsMessage();
            case 4:
                return new MessageBuilder(SettingsMessage.DEFAULT_INSTANCE);
            case 5:
                return SettingsMessage.DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
