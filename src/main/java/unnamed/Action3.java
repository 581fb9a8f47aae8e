package unnamed;

import kotlin.jvm.functions.Function3;

/** kotlin.jvm.functions.Function3 under the name the Compose screens (SearchContentKt) use. */
public interface Action3 extends Function3 {
}
