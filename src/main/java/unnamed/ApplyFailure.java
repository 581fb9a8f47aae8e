package unnamed;

/** Compose's SnapshotApplyResult.Failure: the snapshot that could not be applied. */
public final class ApplyFailure extends ApplyResult {
    public final WritableSnapshot snapshot;

    public ApplyFailure(WritableSnapshot snapshot) {
        this.snapshot = snapshot;
    }
}
