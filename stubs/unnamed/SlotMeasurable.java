/* Stand-in for the UI toolkit's Measurable. */
package unnamed;

/** A child that can be measured under constraints (packed as ConstraintsFactory makes them). */
public interface SlotMeasurable extends MeasurableItem {
    MeasuredSlot measure(long constraints);
}
