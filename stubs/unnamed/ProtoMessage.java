/*
 * Stand-in for protobuf-lite's message: writes itself.
 */
package unnamed;

public abstract class ProtoMessage {
    public abstract void writeTo(ProtoWriter writer);
}
