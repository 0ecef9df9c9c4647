/*
 * Stand-in for appcompat's ActionMode.Callback.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Unlike appcompat's ActionMode.Callback, the create method here receives an ActionMenu, not a
 * Menu.
 */
public interface ActionModeCallback {
    boolean onCreateMenuItems(ActionModeHandle actionMode, ActionMenu menu);

    boolean onPrepareMenu(ActionModeHandle actionMode, Menu menu);

    boolean onCachedItemSelected(ActionModeHandle actionMode, MenuItem item);

    void onActionModeDestroyed(ActionModeHandle actionMode);
}
