/*
 * Mutable holder for an item buffer, a second field pointing at the same buffer, an observer and a
 * dirty flag.
 */
package unnamed;

public final class ChannelState {
    public final ItemBuffer buffer = new ItemBuffer((byte) 16);
    public final ItemBuffer bufferRef = buffer;
    public ChannelObserver listener;
    public boolean dirty;
}
