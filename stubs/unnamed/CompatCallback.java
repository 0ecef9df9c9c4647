/*
 * Stand-in for appcompat's AppCompatCallback.
 */
package unnamed;

public interface CompatCallback {
    void onSupportActionModeFinished(ActionModeHandle mode);
}
