/*
 * Stand-ins for protobuf-lite runtime names that the messages reach under other names: each one is
 * LiteMessage, MessageSchemaInfo or MessageBuilder; and the runtime's enum verifiers.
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

/** GeneratedMessageLite under its own name, dispatching through `dynamicMethod` as the runtime does. */
abstract class GeneratedMessageLite : LiteMessage() {
    abstract fun dynamicMethod(method: Int): Any?

    override fun newMessage(method: Int, other: LiteMessage?): Any? = dynamicMethod(method)
}

class RawSchema(defaultInstance: MessageBase, info: String, objects: Array<Any?>) :
    MessageSchemaInfo(defaultInstance, info, objects)

class SchemaInfo(defaultInstance: ProtoMessage, info: String, objects: Array<Any?>) :
    MessageSchemaInfo(defaultInstance, info, objects)

class TitledMessageBuilder(defaultInstance: TitledMessage) : MessageBuilder(defaultInstance)

class SettingsMessageBuilder(defaultInstance: SettingsMessage) : MessageBuilder(defaultInstance)

/** Internal.EnumVerifier: the verifiers a schema names for its enum fields. */
class EnumVerifier private constructor() {
    companion object {
        @JvmField
        val FIRST = EnumVerifier()

        @JvmField
        val SECOND = EnumVerifier()
    }
}
