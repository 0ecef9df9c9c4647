package unnamed;

/**
 * A settings entry's state, read through SettingsAccessor: its defaults and whether it is enabled,
 * visible and locked.
 */
public class SettingsState {
    public final DefaultSettings defaults;
    public final boolean enabled;
    public final boolean visible;
    public final boolean locked;

    public SettingsState(DefaultSettings defaults, boolean enabled, boolean visible, boolean locked) {
        this.defaults = defaults;
        this.enabled = enabled;
        this.visible = visible;
        this.locked = locked;
    }
}
