/* Stand-in for the UI toolkit's Modifier. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A chain of modifier elements (descriptions such as "padding(..)", or element objects). */
public interface y84 {
    List<Object> elements();

    /** This chain followed by the element. */
    default y84 then(Object element) {
        List<Object> all = new ArrayList<>(elements());
        all.add(element);
        return new v84(all);
    }
}
