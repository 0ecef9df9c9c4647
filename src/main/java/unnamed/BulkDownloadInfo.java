package unnamed;

/** A bulk download of map tiles: its name, folder, area, zoom range and layer. */
public class BulkDownloadInfo {
    public long id;
    public String name;
    public String dirPath;
    public String areaType;
    public BBox bbox;
    public int zoomStart;
    public int zoomEnd;
    public int tileSize = 256;
    public CachedLayer cachedLayer;
}
