/* Stand-in for a list item of the ads SDK. */
package unnamed;

public final class gc7 extends v41 {
    public gc7(long id) {
        super(id);
    }
}
