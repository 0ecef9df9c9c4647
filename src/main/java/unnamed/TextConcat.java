/*
 * Plain concatenation; a null argument appears as the text "null".
 */
package unnamed;

/** Two texts joined. */
public final class TextConcat {
    public static String join(String first, String second) {
        return first + second;
    }
}
