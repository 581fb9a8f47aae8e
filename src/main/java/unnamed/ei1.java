// Stand-in for a read that DispatchTask kind 23 records (a Compose runtime class whose version is not on the classpath): the value read and the scope reading it.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImpl;

public final class ei1 {
    public final Object a;
    public final RecomposeScopeImpl b;

    public ei1(Object value, RecomposeScopeImpl scope) {
        this.a = value;
        this.b = scope;
    }
}
