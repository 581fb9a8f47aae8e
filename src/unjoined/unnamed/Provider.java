package unnamed;

public interface Provider extends Source {
    /**
     * Supplies a value on demand.
     */
    public Object provide();
}
