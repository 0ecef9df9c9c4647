package unnamed;

/** Where a long-running task stands. */
public enum TaskStatus {
    Running, Finished, Cancelled
}
