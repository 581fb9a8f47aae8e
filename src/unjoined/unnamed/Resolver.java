package unnamed;

/**
 * A resolver says whether it matches a request, then resolves it to continuations.
 */
public abstract class Resolver {
    public abstract boolean matches(ResolveRequest request);
    public abstract CompletionContinuation[] resolve(ResolveRequest request);
}
