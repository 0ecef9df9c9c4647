/*
 * Checked exception for decode failures, built from either a message or a cause.
 */
package unnamed;

public final class DecodeException extends Exception {

    public DecodeException(String str) {
        super(str);
    }

    public DecodeException(Throwable th) {
        super(th);
    }
}
