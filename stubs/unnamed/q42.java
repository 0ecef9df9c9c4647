/* Stand-in for the UI toolkit's FontWeight. */
package unnamed;

public final class q42 {
    /** Bold. */
    public static final q42 f = new q42(700);
    public final int weight;

    public q42(int weight) {
        this.weight = weight;
    }
}
