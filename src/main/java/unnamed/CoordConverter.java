package unnamed;

/** Conversions between coordinate notations. */
public class CoordConverter {
}
