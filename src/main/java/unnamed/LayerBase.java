package unnamed;

/** A shape layer drawn on the map. */
public class LayerBase {
}
