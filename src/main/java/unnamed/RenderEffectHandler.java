package unnamed;

/** The handler SwitchingContinuation kind 6 installs on a RedrawController, holding the effect's three inputs. */
public final class RenderEffectHandler {
    public final Object target;
    public final Object state;
    public final Object input;

    public RenderEffectHandler(Object target, Object state, Object input) {
        this.target = target;
        this.state = state;
        this.input = input;
    }
}
