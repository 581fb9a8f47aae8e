package unnamed;

/** ConstantHolder.DEFAULT_SPEC: a kind and the action it is built from; unidentified. */
public final class ge0 {
    public final int kind;
    public final c31 action;

    public ge0(int kind, c31 action) {
        this.kind = kind;
        this.action = action;
    }
}
