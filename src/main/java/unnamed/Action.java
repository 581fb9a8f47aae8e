package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under the name its callers use (AccessibilityAction's action, TextButton's onClick). */
public interface Action extends Function0 {
}
