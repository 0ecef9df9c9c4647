package unnamed;

import java.io.File;

/** Deletes a download's cached tiles one by one, counting the freed space and showing the progress of its task. */
public class TileDeleteCallback implements TileIterator.TileCallback {
    private final TiledMapLayer layer;
    private final File cacheDir;
    private final int blockSize;
    private final BulkDeleteTask task;
    private final BulkDownloadEntry entry;
    private final long tileCount;
    public long tilesDone;
    public long freedBytes;

    public TileDeleteCallback(TiledMapLayer layer, File cacheDir, int blockSize, BulkDeleteTask task, BulkDownloadEntry entry,
            long tileCount) {
        this.layer = layer;
        this.cacheDir = cacheDir;
        this.blockSize = blockSize;
        this.task = task;
        this.entry = entry;
        this.tileCount = tileCount;
    }

    /** Deletes one tile's file; answers false once the task is cancelled. */
    @Override
    public boolean onTile(int zoom, int x, int y) {
        if (task.cancelled) {
            return false;
        }
        if (tilesDone == 0) {
            task.getService().setProgressMax(task, tileCount);
        }
        File file = layer.tileFile(cacheDir, zoom, x, y);
        long length = file.length();
        if (file.delete()) {
            // the disk gives space back in whole blocks
            freedBytes += (length + blockSize - 1) / blockSize * blockSize;
        }
        tilesDone++;
        if (tilesDone % 100 == 0 || tilesDone == tileCount) {
            task.getService().updateProgress(task, tilesDone, entry.name);
        }
        return true;
    }
}
