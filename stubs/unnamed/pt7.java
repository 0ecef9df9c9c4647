/* Stand-in for the media SDK's TTML subtitle parser (no parsing here; it keeps what it was made with). */
package unnamed;

public final class pt7 implements ss7 {
    public pt7() {
    }
}
