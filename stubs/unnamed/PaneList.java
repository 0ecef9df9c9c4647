/* Stand-in for the adaptive pane scaffold's list of pane measurables. */
package unnamed;

import java.util.ArrayList;

public final class PaneList extends ArrayList<PaneItem> {
    public int count() {
        return size();
    }
}
