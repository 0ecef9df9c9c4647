package unnamed;

public enum Direction {
    IN("in"),
    OUT("out"),
    INV("");

    public final String label;

    private Direction(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
