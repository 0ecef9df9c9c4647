package unnamed;

/** The Web Mercator tiles of a box over a zoom range. */
public class TileIterator {
    /** The number of tiles that cover bbox at the zooms zoomStart to zoomEnd. */
    public long countTiles(BBox bbox, int zoomStart, int zoomEnd, int tileSize) {
        long count = 0;
        for (int zoom = zoomStart; zoom <= zoomEnd; zoom++) {
            int[] range = range(bbox, gridZoom(zoom, tileSize));
            count += (long) (range[2] - range[0] + 1) * (range[3] - range[1] + 1);
        }
        return count;
    }

    /** Takes one tile; false stops the walk. */
    public interface TileCallback {
        boolean onTile(int zoom, int x, int y);
    }

    /** Hands each tile, zoom by zoom, to callback until it answers false. */
    public static void forEachTile(TileIterator iterator, BBox bbox, int zoomStart, int zoomEnd, TileCallback callback) {
        for (int zoom = zoomStart; zoom <= zoomEnd; zoom++) {
            int[] range = range(bbox, zoom);
            for (int x = range[0]; x <= range[2]; x++) {
                for (int y = range[1]; y <= range[3]; y++) {
                    if (!callback.onTile(zoom, x, y)) {
                        return;
                    }
                }
            }
        }
    }

    /** Tiles larger than 256 px cover the area of the 256-px grid one zoom lower per doubling. */
    private static int gridZoom(int zoom, int tileSize) {
        int zoomOut = 0;
        for (int size = tileSize; size > 256; size /= 2) {
            zoomOut++;
        }
        return Math.max(0, zoom - zoomOut);
    }

    /** minX, minY, maxX, maxY of the tiles covering bbox. */
    private static int[] range(BBox bbox, int zoom) {
        return new int[] {tileX(bbox.west, zoom), tileY(bbox.north, zoom), tileX(bbox.east, zoom), tileY(bbox.south, zoom)};
    }

    private static int tileX(double lon, int zoom) {
        int n = 1 << zoom;
        return Math.min(n - 1, Math.max(0, (int) Math.floor((lon + 180.0) / 360.0 * n)));
    }

    private static int tileY(double lat, int zoom) {
        int n = 1 << zoom;
        double rad = Math.toRadians(lat);
        double y = (1.0 - Math.log(Math.tan(rad) + 1.0 / Math.cos(rad)) / Math.PI) / 2.0 * n;
        return Math.min(n - 1, Math.max(0, (int) Math.floor(y)));
    }
}
