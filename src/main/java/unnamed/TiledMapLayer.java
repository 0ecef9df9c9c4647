package unnamed;

import java.io.File;

/** A tile layer with its cached tiles: cache folder/cache name/zoom/x/y plus the layer's extension. */
public class TiledMapLayer {
    public final BaseTileCacheInfo info;

    public TiledMapLayer(BaseTileCacheInfo info) {
        this.info = info;
    }

    public File tileFile(File cacheDir, int zoom, long x, long y) {
        return new File(cacheDir, info.cacheName + "/" + zoom + "/" + x + "/" + y + info.extension);
    }
}
