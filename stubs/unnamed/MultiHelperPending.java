/*
 * Stand-in, in this branch only, for the two members of MultiHelper (src/main/java/unnamed/MultiHelper.java,
 * joined by its own issue) that BackgroundTask calls: a billing result and the track simplification. Delete this
 * file when MultiHelper.java is joined. It is package-private so that javac takes it instead of the unjoined file.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

class MultiHelper {
    public final byte kind;
    public Object target;
    public Object holder;

    MultiHelper(Object target, Object holder, byte kind) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }

    /** MultiHelper's Douglas-Peucker simplification; not here until MultiHelper.java is joined. */
    public ArrayList simplifyPath(float tolerance, List list) {
        throw new UnsupportedOperationException("MultiHelper is not joined yet");
    }
}
