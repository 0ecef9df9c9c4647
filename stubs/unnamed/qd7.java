/* Stand-in for the media SDK's MP4 WebVTT subtitle parser (one of several kinds under this name) (no parsing here; it keeps what it was made with). */
package unnamed;

public final class qd7 implements ss7 {
    public final byte kind;

    public qd7(byte kind) {
        this.kind = kind;
    }
}
