/* Stand-in for the UI toolkit's alignment lambdas (several kinds under one name; kind 1 aligns to the top). */
package unnamed;

public final class tt0 {
    public final byte kind;

    public tt0(byte kind) {
        this.kind = kind;
    }
}
