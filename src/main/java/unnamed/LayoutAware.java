package unnamed;

/** Compose's LayoutAwareModifierNode as FocusNode implements it: onRemeasured, without the real one's mangled size. */
public interface LayoutAware {
    void onRemeasured();
}
