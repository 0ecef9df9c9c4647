package unnamed;

/** A receiver of one value. */
public interface Callback {
    void onResult(Object value);
}
