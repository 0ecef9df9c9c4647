/*
 * Serves images from an in-memory LRU cache and hands cache misses to a background
 * RequestExecutor. The constructor builds both around one MemoryCache. Lookups and resizes lock
 * the LRU object itself. The pause flag is copied into the executor. Shutdown stops the pool and
 * drops it, so later cancels do nothing.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.LinkedHashMap;
import java.util.concurrent.ThreadPoolExecutor;

public final class DefaultImageEngine implements ImageEngine {
  public final RequestExecutor executor;
  public final ImageConfig config;
  public final MemoryCache memoryCache;
  public boolean paused;

  /**
   * The executor is given twice the configured cache size (cacheSize 20 gives 40), and only the
   * application context is passed to it.
   */
  public DefaultImageEngine(ImageConfig config) {
    MemoryCache memoryCache = new MemoryCache(config.cacheSize);
    this.config = config;
    this.memoryCache = memoryCache;
    Context applicationContext = ((Context) config.context).getApplicationContext();
    executor = new RequestExecutor(applicationContext, config, memoryCache, config.cacheSize * 2);
  }

  @Override
  public void onStart() {
  }

  @Override
  public CachedImage getCachedImage(Context context, ImageRequest request) {
    MemoryCache cache = memoryCache;
    String key = request.key;
    CachedImage cached;
    // This is the same lock setCacheSize holds, so a lookup cannot run while a resize is in
    // progress.
    synchronized ((ImageLruCache) cache.cache) {
      cached = (CachedImage) ((ImageLruCache) cache.cache).get(key);
    }
    if (cached != null) {
      return cached;
    }
    // On a miss the request goes to the executor with the configured listener and null is returned
    // at once. An enqueue failure is swallowed, so the caller still gets null.
    try {
      executor.enqueue((ImageListener)config.listener, request);
    } catch (Exception e) {
      int level = PlantLogger.level;
    }
    return (CachedImage)null;
  }

  @Override
  public void cancelAll() {
    RequestExecutor executor = this.executor;
    LinkedHashMap requests = executor.requests;
    // With no pool, as after shutdown, nothing is cancelled and the queue is left as it is.
    if (executor.pool != null) {
      try {
        // The flag stays raised for the whole cancel and is reset in finally, even if a later step
        // throws.
        executor.cancelling = true;
        Collection tasks = requests.values();
        // A concurrent change only stops the cancel loop; the queue is still cleared below.
        try {
          for (Object element : tasks) {
            LoadTask task = (LoadTask) element;
            // Passing false lets running tasks finish, and removing each task from the pool drops
            // the ones that have not started yet.
            task.cancel(false);
            ThreadPoolExecutor pool = executor.pool;
            if (pool != null) {
              pool.remove(task);
            }
          }
        } catch (ConcurrentModificationException e) {
          int level = PlantLogger.level;
        }

        requests.clear();
        ThreadPoolExecutor pool = executor.pool;
        if (pool != null) {
          // purge clears cancelled futures still waiting in the pool's work queue.
          pool.purge();
        }
      } finally {
        executor.cancelling = false;
      }
    }
  }

  @Override
  public void clearMemory() {
    memoryCache.clear();
  }

  @Override public boolean isPaused() {
    return this.paused;
  }

  @Override public synchronized void setPaused(boolean paused) {
    this.executor.paused = paused;
    this.paused = paused;
  }

  @Override
  public void setCacheSize(int size) {
    MemoryCache cache = memoryCache;
    // The new size is doubled, so size 50 gives the LRU a maximum of 100.
    int maxSize = size * 2;
    synchronized ((ImageLruCache) cache.cache) {
      ((ImageLruCache) cache.cache).resize(maxSize);
    }
  }

  @Override
  public int getPendingRequestsCount() {
    return executor.requests.size();
  }

  @Override
  public Collection getAllRequests() {
    // This is the map's values view, not a copy, so it follows later changes to the executor's
    // requests.
    Collection requests = executor.requests.values();
    return requests;
  }

  @Override
  public void onTrimMemory(int level, long used, long max) {
  }

  @Override
  public void shutdown() {
    RequestExecutor executor = this.executor;
    ThreadPoolExecutor pool = executor.pool;
    if (pool != null) {
      // shutdownNow interrupts running tasks, and nulling the pool makes later cancelAll calls
      // skip.
      pool.shutdownNow();
      pool.purge();
      executor.pool = null;
    }

    memoryCache.clear();
  }
}
