package unnamed;

import android.util.LruCache;

/** A least-recently-used cache of a fixed number of entries. */
public class MemoryCache {
    private final LruCache<String, Object> cache;

    public MemoryCache(int maxEntries) {
        cache = new LruCache<>(maxEntries);
    }

    public Object get(String key) {
        return cache.get(key);
    }

    public void put(String key, Object value) {
        cache.put(key, value);
    }
}
