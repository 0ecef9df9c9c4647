/*
 * Stand-in for kotlin's Result.throwOnFailure.
 */
package unnamed;

/** Checks of a resume result. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the exception of a failed result. */
    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
