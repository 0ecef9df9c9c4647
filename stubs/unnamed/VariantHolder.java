/*
 * Stand-in for an unidentified library holder (kind 19 builds and drops one).
 */
package unnamed;

public class VariantHolder {
    public final byte kind;

    public VariantHolder(byte kind) {
        this.kind = kind;
    }
}
