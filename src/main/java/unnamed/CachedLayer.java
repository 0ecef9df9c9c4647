package unnamed;

/** The map layer a bulk download cached, known by its info class. */
public class CachedLayer {
    public final String layerClass;

    public CachedLayer(String layerClass) {
        this.layerClass = layerClass;
    }
}
