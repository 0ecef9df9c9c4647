/* Stand-in for the UI toolkit's Composer.Empty type. */
package unnamed;

/** The value of a slot that holds nothing yet. */
public final class js {
    @Override
    public String toString() {
        return "Empty";
    }
}
