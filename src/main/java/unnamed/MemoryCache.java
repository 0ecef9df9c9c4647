package unnamed;

/** A least-recently-used cache of a fixed number of entries. */
public class MemoryCache {
    /** The entries, an ImageLruCache; readers and resizers hold its lock. */
    public final Object cache;

    public MemoryCache(int maxEntries) {
        cache = new ImageLruCache(maxEntries);
    }

    public Object get(String key) {
        synchronized (cache) {
            return ((ImageLruCache) cache).get(key);
        }
    }

    public void put(String key, Object value) {
        synchronized (cache) {
            ((ImageLruCache) cache).put(key, value);
        }
    }

    public void clear() {
        synchronized (cache) {
            ((ImageLruCache) cache).evictAll();
        }
    }
}
