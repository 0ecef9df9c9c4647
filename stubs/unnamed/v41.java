/* Stand-in for a list item base of the ads SDK, compared by its id. */
package unnamed;

public class v41 {
    public final long a;

    public v41(long id) {
        this.a = id;
    }
}
