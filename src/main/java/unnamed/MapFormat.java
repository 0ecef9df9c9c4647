package unnamed;

/**
 * The map file formats the assistant knows. The order counts: the assistant picks import and tile
 * cache by ordinal. id is the request code of a pick for the format (0: it can't be picked); ANY
 * picks a file of any format, which is then detected.
 */
public enum MapFormat {
    OZI(1, "OziExplorer map"),
    MAPSFORGE(2, "Mapsforge map"),
    MBTILES(3, "MBTiles"),
    GARMIN(0, "Garmin map"),
    GEOPDF(4, "GeoPDF"),
    GEOTIFF(5, "GeoTIFF"),
    GDAL(6, "Raster map (GDAL)"),
    ANY(123, "Map file"),
    UNKNOWN(0, "Unknown format");

    public final int id;
    public final String title;

    MapFormat(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
