/* Stand-in for kotlin's IntRange as a match range (first a, last b inclusive). */
package unnamed;

public final class MatchRange {
    public final int a;
    public final int b;

    public MatchRange(int first, int last) {
        this.a = first;
        this.b = last;
    }
}
