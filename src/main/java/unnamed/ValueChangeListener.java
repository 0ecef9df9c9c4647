package unnamed;

/**
 * Takes the value of a slider, e.g. an opacity; fromUser tells a user's change from a program's. The
 * method has two names in the callers: an implementor gives one, the other hands on to it.
 */
public interface ValueChangeListener {
    default void setAlphaValue(Object value, boolean fromUser) {
        setOpacity(value, fromUser);
    }

    default void setOpacity(Object value, boolean fromUser) {
        setAlphaValue(value, fromUser);
    }
}
