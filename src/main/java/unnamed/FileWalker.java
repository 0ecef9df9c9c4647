package unnamed;

import java.io.File;

/** Walks a directory tree, depth first. */
public final class FileWalker {
    /** Hands every file and directory below dir to callback until it answers false. */
    public static boolean walk(File dir, FileCollectCallback callback) {
        File[] children = dir.listFiles();
        if (children == null) {
            return true;
        }
        for (File child : children) {
            if (!callback.onFile(child)) {
                return false;
            }
            if (child.isDirectory() && !walk(child, callback)) {
                return false;
            }
        }
        return true;
    }
}
