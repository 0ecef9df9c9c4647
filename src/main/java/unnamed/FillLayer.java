package unnamed;

/** A shape layer drawn filled: its paint is in its state. */
public class FillLayer extends LayerBase {
    public final FillState state = new FillState();
}
