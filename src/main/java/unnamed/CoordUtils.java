package unnamed;

/** The shared coordinate converter. */
public final class CoordUtils {
    public static final CoordConverter INSTANCE = new CoordConverter();
}
