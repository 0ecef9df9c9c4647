package unnamed;

/** Reports app errors to the log. */
public final class ErrorReporter {
    public static void report(String message) {
        AppLog.e(message);
    }
}
