/*
 * Wraps a node and exposes it through `NodeHolder`; cloning returns the result of `duplicate`
 * rather than an `Object.clone` copy.
 */
package unnamed;

public final class WrappedNode extends NodeWrapperBase implements NodeHolder {
    @Override
    public final Node getNode() {
        return node;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    public WrappedNode(Node node) {
        super(node);
    }
}
