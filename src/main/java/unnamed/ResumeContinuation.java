/*
 * Frame for ResumeOwner.runSuspending: on resume it stores the result, sets the sign bit of
 * stateBits to mark the frame as resumed, and calls runSuspending again with itself so the owner
 * can continue from its saved state.
 */
package unnamed;

public final class ResumeContinuation extends CoroutineFrame {
    public Object pendingState;
    public Object result;
    public final ResumeOwner outer;
    public int stateBits;

    public ResumeContinuation(ResumeOwner resumeOwner, CoroutineFrame continuation) {
        super(continuation);
        this.outer = resumeOwner;
    }

    @Override // unnamed.CoroutineFrame
    public final Object resumeStep(Object obj) {
        this.result = obj;
        // Marks the frame as resumed with a result.
        this.stateBits |= Integer.MIN_VALUE;
        return this.outer.runSuspending(this);
    }
}
