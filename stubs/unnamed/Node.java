/* Stand-in for the tree library's node that WrappedNode holds (the library is not identified). */
package unnamed;

/** A node of a tree; the holders keep a reference to it. */
public class Node {
}
