package unnamed;

/**
 * Holds a ValueStore that starts as a new DefaultValueStore.
 */
public final class StoreHolder extends HolderBase {
    public final ValueStore store;

    public StoreHolder() {
        DefaultValueStore defaultStore = new DefaultValueStore();
        this.store = defaultStore;
    }
}
