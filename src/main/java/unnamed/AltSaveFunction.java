package unnamed;

/** A second merged group of text saver save lambdas (kinds 0 and 1), as FieldDescriptors builds them. */
public final class AltSaveFunction extends SaveFunction {
    public AltSaveFunction(int kind) {
        super(kind);
    }
}
