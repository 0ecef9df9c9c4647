package unnamed;

/** A box of WGS84 degrees. */
public class BBox {
    public final double north;
    public final double south;
    public final double east;
    public final double west;

    public BBox(double north, double south, double east, double west) {
        this.north = north;
        this.south = south;
        this.east = east;
        this.west = west;
    }
}
