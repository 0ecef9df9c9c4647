package unnamed;

/** Reports app errors to the log; a null where a value is required (a dependency-injection check) throws. */
public final class ErrorReporter {
    public static void report(String message) {
        AppLog.e(message);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }
}
