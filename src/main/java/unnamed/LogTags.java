package unnamed;

/** The app's debug log level, read before logging. */
public final class LogTags {
    public static int tag = AppLog.level;
}
