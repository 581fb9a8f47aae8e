/*
 * The success case of a snapshot apply, with one shared instance.
 */
package unnamed;

/** Compose's SnapshotApplyResult.Success. */
public final class ApplySuccess extends ApplyResult {
    public static final ApplySuccess INSTANCE = new ApplySuccess();
}
