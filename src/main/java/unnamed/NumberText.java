package unnamed;

/** Text with a number appended. */
public final class NumberText {
    public static String withPrefix(int number, String prefix) {
        return prefix + number;
    }
}
