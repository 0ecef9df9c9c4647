package unnamed;

import java.io.File;
import java.util.List;

/** Collects the files of a search task (kind 10): those of its type whose name holds its label. */
public class FileCollectCallback {
    private final BulkDeleteTask task;
    private final List<File> found;
    private final byte kind;

    public FileCollectCallback(BulkDeleteTask task, List found, byte kind) {
        this.task = task;
        this.found = found;
        this.kind = kind;
    }

    /** Adds a matching file; answers false once the task is cancelled. */
    public boolean onFile(File file) {
        if (task.cancelled) {
            return false;
        }
        boolean typeMatches = task.subtasks == FileType.FILE ? file.isFile() : file.isDirectory();
        if (typeMatches && file.getName().contains((String) task.label)) {
            found.add(file);
        }
        return true;
    }
}
