/*
 * Stand-in for appcompat's action-mode menu item: a framework MenuItem.
 */
package unnamed;

import android.view.MenuItem;

public class ActionMenuItem {
    public final MenuItem item;

    public ActionMenuItem(MenuItem item) {
        this.item = item;
    }

    public void setShowAsAction(int actionEnum) {
        item.setShowAsAction(actionEnum);
    }
}
