/* Stand-in for the UI toolkit's IntrinsicWidthHeight. */
package unnamed;

public enum DimensionKind {
    Width,
    Height
}
