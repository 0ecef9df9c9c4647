package unnamed;

/** Takes the value of a slider. */
public interface ValueChangeListener {
    void setAlphaValue(Object value, boolean fromUser);
}
