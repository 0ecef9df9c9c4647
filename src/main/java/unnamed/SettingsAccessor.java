/*
 * Reads defaults and the enabled, visible and locked flags from the SettingsState it wraps, while
 * the label is always empty and supported is always false. Subclasses can override any of these,
 * since the methods are not final.
 */
package unnamed;

public class SettingsAccessor {
    public final SettingsState settings;

    public SettingsAccessor(SettingsState settings) {
        this.settings = settings;
    }

    public DefaultSettings getDefaults() {
        return this.settings.defaults;
    }

    public String getLabel() {
        return "";
    }

    public boolean isSupported() {
        return false;
    }

    public boolean isEnabled() {
        return this.settings.enabled;
    }

    public boolean isVisible() {
        return this.settings.visible;
    }

    public boolean isLocked() {
        return this.settings.locked;
    }
}
