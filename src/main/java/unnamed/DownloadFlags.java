package unnamed;

/** The flags a restarted download gets. */
public final class DownloadFlags {
    public static int current = 0;
}
