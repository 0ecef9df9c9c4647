/* Stand-in for a pair of ints (kotlin Pair under a compiled name). */
package unnamed;

public final class tg7 {
    public final int first;
    public final int second;

    public tg7(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
