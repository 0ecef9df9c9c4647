package unnamed;

/**
 * A download that a DownloadListener hears about.
 */
public interface DownloadTask {
}
