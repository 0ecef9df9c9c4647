package unnamed;

/** The decoding of the app's hidden texts. */
public final class CoreUtils {
    /**
     * Would decode a hidden text with key. Hidden texts stay hidden in this build: no working
     * decoder is written, so the text comes back as given.
     */
    public static String decode(String text, String key) {
        return text;
    }
}
