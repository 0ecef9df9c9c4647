/*
 * Runnable that reports precache progress. On each run it builds a fresh map of strings: event
 * precacheProgress, both sources, loaded and total byte counts as decimal strings, and cacheReady
 * 0. The map is passed to EventDispatch.send with the callback host.
 */
package unnamed;

import java.util.HashMap;

public final class PrecacheProgressTask implements Runnable {
    public final PrecacheHost callback;
    public final String cachedSrc;
    public final int bytesLoaded;
    public final int totalBytes;
    public final String src;

    public PrecacheProgressTask(PrecacheHost callback, String src, String cachedSrc, int bytesLoaded, int totalBytes) {
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.bytesLoaded = bytesLoaded;
        this.totalBytes = totalBytes;
        this.callback = callback;
    }

    @Override
    public final void run() {
        HashMap map = new HashMap();
        map.put("event", "precacheProgress");
        map.put("src", this.src);
        map.put("cachedSrc", this.cachedSrc);
        map.put("bytesLoaded", Integer.toString(this.bytesLoaded));
        map.put("totalBytes", Integer.toString(this.totalBytes));
        map.put("cacheReady", "0");
        EventDispatch.send(this.callback, map);
    }
}
