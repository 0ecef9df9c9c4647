package unnamed;

/** Why a map file has no preview. */
public enum PreviewError {
    NOT_FOUND, EMPTY, UNREADABLE
}
