/* Stand-in for the ads SDK's JavaScript session (the ads SDK can't be had here). */
package unnamed;

import java.util.AbstractMap;
import java.util.HashSet;

/** A session: the engine its event handlers are registered with, and those handlers by event name. */
public final class rc8 implements qc8 {
    /** The JavaScript engine; a(name, handler) unregisters a handler. */
    public interface Engine {
        void a(String event, la8 handler);
    }

    public final Engine a;
    public final HashSet<AbstractMap.SimpleEntry<String, la8>> b = new HashSet<>();

    public rc8(Engine engine) {
        this.a = engine;
    }
}
