package unnamed;

/** The owner of SwitchingContinuation kind 6's effect: the handler the effect installs while active. */
public final class RedrawController {
    public RenderEffectHandler handler;
}
