/* Stand-in for the tree library's node wrapper base that WrappedNode extends. */
package unnamed;

/** Holds a node; a copy holds the same node. */
public abstract class NodeWrapperBase implements Cloneable {
    protected final Node node;

    protected NodeWrapperBase(Node node) {
        this.node = node;
    }

    /** A shallow copy of this holder. */
    protected Object duplicate() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
