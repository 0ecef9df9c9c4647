/* Stand-in for the UI toolkit's Alignment. */
package unnamed;

public final class r60 {
    public final String name;

    public r60(String name) {
        this.name = name;
    }
}
