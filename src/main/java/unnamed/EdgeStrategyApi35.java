package unnamed;

/**
 * The edge-to-edge strategy from SDK 35, where the platform draws every window edge to edge; the
 * cutout mode is the SDK 30 one.
 */
public class EdgeStrategyApi35 extends EdgeStrategyApi30 {
}
