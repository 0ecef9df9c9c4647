/*
 * Stand-in for kotlin-stdlib's Result check under the name the purchase code (BackgroundTask's tasks 9 and 10)
 * calls; that code stays as it is. It hands on to kotlin.ResultKt, which the rest of the app calls.
 */
package unnamed;

public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the exception of a failed kotlin.Result; any other value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
