package unnamed;

/** Vector arithmetic over points, for the track simplification. */
public interface VectorOps {
    double distanceSquared(Object first, Object second);

    Object subtract(Object first, Object second);

    double dot(Object first, Object second);

    Object scale(Object vector, double factor);
}
