/*
 * Base for resolvers: matches tests a request, and resolve returns continuations for it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class Resolver {
    public abstract boolean matches(ResolveRequest request);
    public abstract Continuation[] resolve(ResolveRequest request);
}
