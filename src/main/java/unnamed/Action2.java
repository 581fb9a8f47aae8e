package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 under the name the Compose screens (SearchContentKt) use. */
public interface Action2 extends Function2 {
}
