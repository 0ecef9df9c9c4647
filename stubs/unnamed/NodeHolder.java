/* Stand-in for the tree library's node-holder interface that WrappedNode implements. */
package unnamed;

/** Something that holds a node. */
public interface NodeHolder {
    Node getNode();
}
