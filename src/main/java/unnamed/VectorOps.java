package unnamed;

/** The vector arithmetic of the track simplification: VectorOperations under the names simplifyPath calls. */
public interface VectorOps extends VectorOperations {
    default double distanceSquared(Object first, Object second) {
        return squaredDistance(first, second);
    }

    default double dot(Object first, Object second) {
        return dotProduct(first, second);
    }
}
