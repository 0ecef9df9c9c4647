/* Stand-in for the media SDK's PGS subtitle parser (one of several kinds under this name) (no parsing here; it keeps what it was made with). */
package unnamed;

public final class g15 implements ss7 {
    public final byte kind;

    public g15(byte kind) {
        this.kind = kind;
    }
}
