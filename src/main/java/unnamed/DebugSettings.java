package unnamed;

/** The log level the long-running tasks read before logging. */
public final class DebugSettings {
    public static int level = AppLog.level;
}
