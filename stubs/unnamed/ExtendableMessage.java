/*
 * Stand-in for protobuf-lite's ExtendableMessage: a message with extension fields.
 */
package unnamed;

public abstract class ExtendableMessage extends GeneratedMessageLite {
    public final FieldSet extensions = new FieldSet();
}
