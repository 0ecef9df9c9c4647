package unnamed;

/** Appends texts to a builder and gives its text. */
public final class BuilderText {
    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
