/* Stand-in for a checkArgument-style helper under a compiled name. */
package unnamed;

public final class os1 {
    private os1() {
    }

    /** Throws IllegalArgumentException with the message. */
    public static void o(String message) {
        throw new IllegalArgumentException(message);
    }
}
