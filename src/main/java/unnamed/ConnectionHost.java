package unnamed;

import kotlin.jvm.functions.Function1;

/** The callback told when an InputConnectionProxy closes. */
public interface ConnectionHost extends Function1 {
}
