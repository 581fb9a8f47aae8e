package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under the name the Compose screens (SearchContentKt) use. */
public interface Action1 extends Function1 {
}
