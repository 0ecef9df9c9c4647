/*
 * Stand-in for appcompat's action-mode menu builder: adds to a framework Menu.
 */
package unnamed;

import android.view.Menu;

public class ActionMenu {
    public final Menu menu;

    public ActionMenu(Menu menu) {
        this.menu = menu;
    }

    public ActionMenuItem add(int groupId, int itemId, int order, int titleRes) {
        return new ActionMenuItem(menu.add(groupId, itemId, order, titleRes));
    }
}
