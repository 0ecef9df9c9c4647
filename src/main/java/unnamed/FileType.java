package unnamed;

/** The kind of file a search collects. */
public enum FileType {
    FILE, DIRECTORY
}
