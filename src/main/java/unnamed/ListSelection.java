package unnamed;

import java.util.Collection;

/** The selected items of a list. */
public class ListSelection {
    public final Collection<Long> ids;

    public ListSelection(Collection<Long> ids) {
        this.ids = ids;
    }

    public void clear() {
        ids.clear();
    }
}
