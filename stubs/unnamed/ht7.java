/* Stand-in for the media SDK's SubRip subtitle parser (no parsing here; it keeps what it was made with). */
package unnamed;

public final class ht7 implements ss7 {
    public ht7() {
    }
}
