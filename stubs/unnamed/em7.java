/* Stand-in for the media SDK's WebVTT subtitle parser (no parsing here; it keeps what it was made with). */
package unnamed;

public final class em7 implements ss7 {
    public em7() {
    }
}
