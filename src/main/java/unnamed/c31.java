package unnamed;

/** The merged action, of kind 15, that ConstantHolder.DEFAULT_SPEC is built from; unidentified. */
public final class c31 {
    public final int kind;

    public c31(int kind) {
        this.kind = kind;
    }
}
