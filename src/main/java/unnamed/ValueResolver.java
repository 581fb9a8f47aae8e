/*
 * Takes a name and a filter and produces a value through a Kotlin suspend-style continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueResolver {
   Object resolve(String name, ItemFilter filter, Continuation continuation);
}
