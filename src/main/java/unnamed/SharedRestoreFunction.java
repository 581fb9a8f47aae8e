package unnamed;

/** A second merged group of text restore lambdas (kind 29), as FieldDescriptors builds them. */
public final class SharedRestoreFunction extends RestoreFunction {
    public SharedRestoreFunction(int kind) {
        super(kind);
    }
}
