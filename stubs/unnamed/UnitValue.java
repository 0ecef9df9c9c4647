/* Stand-in for kotlin-stdlib's `Unit` (final there, so it can't be handed on): the one "no result" value. */
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
