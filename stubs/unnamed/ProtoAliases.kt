/*
 * Stand-ins for protobuf-lite runtime names that the messages reach under other names: each one is
 * LiteMessage, MessageSchemaInfo or MessageBuilder.
 */
package unnamed

/** GeneratedMessageLite, dispatching through `dispatch`. */
abstract class MessageBase : LiteMessage() {
    abstract fun dispatch(method: Int): Any?

    override fun newMessage(method: Int, other: LiteMessage?): Any? = dispatch(method)

    companion object {
        @JvmStatic
        fun registerDefault(type: Class<*>, instance: MessageBase) = registerDefaultInstance(type, instance)
    }
}

/** GeneratedMessageLite under its compiled name, dispatching through `dynamicMethod`. */
abstract class mra : LiteMessage() {
    abstract fun dynamicMethod(method: Int): Any?

    override fun newMessage(method: Int, other: LiteMessage?): Any? = dynamicMethod(method)

    companion object {
        @JvmStatic
        fun k(type: Class<*>, instance: mra) = registerDefaultInstance(type, instance)
    }
}

class RawSchema(defaultInstance: MessageBase, info: String, objects: Array<Any?>) :
    MessageSchemaInfo(defaultInstance, info, objects)

class SchemaInfo(defaultInstance: ProtoMessage, info: String, objects: Array<Any?>) :
    MessageSchemaInfo(defaultInstance, info, objects)

class cta(defaultInstance: mra, info: String, objects: Array<Any?>) : MessageSchemaInfo(defaultInstance, info, objects)

class TitledMessageBuilder(defaultInstance: TitledMessage) : MessageBuilder(defaultInstance)

class SettingsMessageBuilder(defaultInstance: SettingsMessage) : MessageBuilder(defaultInstance)

class na9(defaultInstance: mra) : MessageBuilder(defaultInstance)

/** The enum verifiers a schema names for its enum fields. */
class g19 private constructor() {
    companion object {
        @JvmField
        val h = g19()

        @JvmField
        val m = g19()
    }
}
