/*
 * Seven named states, from Invalid and Cancelled through pending, recomposing, apply-pending and
 * applied.
 */
package unnamed;

public enum RecomposeState {
    Invalid,
    Cancelled,
    InitialPending,
    RecomposePending,
    Recomposing,
    ApplyPending,
    Applied
}
