/*
 * Frame for StepOwner.process: on resume it stores the result, sets the sign bit of stateBits, and
 * re-enters process with a null first argument and itself, so the owner can pick up its saved
 * state.
 */
package unnamed;

public final class StepContinuation extends CoroutineFrame {
    public final StepOwner owner;
    public Object result;
    public ScopeHandle pendingFlow;
    public int stateBits;
    public boolean started;

    public StepContinuation(StepOwner stepOwner, CoroutineFrame continuation) {
        super(continuation);
        this.owner = stepOwner;
    }

    @Override // unnamed.CoroutineFrame
    public final Object resumeStep(Object obj) {
        this.result = obj;
        // Marks the frame as resumed with a result.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
