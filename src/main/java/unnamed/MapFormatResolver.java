package unnamed;

/** Finds a map format by its pick id. */
public final class MapFormatResolver {
    private MapFormatResolver() {
    }

    /** The format picked with this id, or UNKNOWN. */
    public static MapFormat byId(int id) {
        for (MapFormat f : MapFormat.values()) {
            if (id != 0 && f.id == id) {
                return f;
            }
        }
        return MapFormat.UNKNOWN;
    }
}
