package unnamed;

/**
 * androidx.activity's EdgeToEdgeApi29. It differs from the SDK 28 strategy only in how it sets up
 * the bars (no enforced contrast), which EdgeToEdge.enable does for the running SDK.
 */
public class EdgeStrategyApi29 extends EdgeStrategyApi28 {
}
