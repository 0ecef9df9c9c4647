/* Stand-in for the UI toolkit's IntrinsicMinMax. */
package unnamed;

public enum MinMaxKind {
    Min,
    Max
}
