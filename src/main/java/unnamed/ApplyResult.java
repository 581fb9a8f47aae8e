package unnamed;

/** Compose's SnapshotApplyResult (sealed): ApplySuccess or ApplyFailure. */
public abstract class ApplyResult {
}
