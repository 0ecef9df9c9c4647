/*
 * Message class with a bit field and two strings, label and description, both starting empty and
 * read through getters. The static block registers the default instance with GeneratedMessageLite.
 */
package unnamed;

public final class TitledMessage extends GeneratedMessageLite {
    private static final TitledMessage DEFAULT_INSTANCE = new TitledMessage();
    private int bitField0_;
    private String label_ = "";
    private String description_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(TitledMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int type) {
        // Code 1 gives byte 1, 3 the schema info, 4 a new instance, 5 a builder and 6 the shared
        // default. Code 2 and unknown codes return null rather than throwing.
        switch (type - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return new MessageSchemaInfo(TitledMessage.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TitledMessage();
            case 4:
                return new MessageBuilder(TitledMessage.DEFAULT_INSTANCE);
            case 5:
                return TitledMessage.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final String getLabel() {
        return this.label_;
    }

    public final String getDescription() {
        return this.description_;
    }
}
