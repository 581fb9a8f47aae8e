package unnamed;

/** The edge-to-edge strategy picked once per process from the SDK level (androidx.activity's cached Impl). */
public final class EdgeStrategies {
    public static EdgeStrategy strategy;

    private EdgeStrategies() {
    }
}
