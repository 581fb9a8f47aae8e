package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Kotlin's Intrinsics and kotlinx.coroutines' launch under the names their callers use. */
public final class CoroutinesKt {
    private CoroutinesKt() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equalsValue(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static int compare(int a, int b) {
        return Intrinsics.compare(a, b);
    }

    public static int compare(long a, long b) {
        return Intrinsics.compare(a, b);
    }

    /** A lateinit property read before it was set. */
    public static void fail(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** A lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * launch with Kotlin's default-argument mask: bit 1 leaves the context empty, bit 2 starts the
     * coroutine with CoroutineStart.DEFAULT.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** The settings' retention section (SettingsUi.retentionSection). */
    public static void retentionSection(int years, java.util.List choices, RunState status, ItemFilter onSelect, kotlin.jvm.functions.Function0 onPurge, androidx.compose.runtime.Composer composer, int changed) {
        SettingsUi.retentionSection(years, choices, status, onSelect, onPurge, composer, changed);
    }

    /** The settings' stored communes (SettingsUi.communeSection). */
    public static void communeSection(java.util.List communes, ItemFilter onPurge, androidx.compose.runtime.Composer composer, int changed) {
        SettingsUi.communeSection(communes, onPurge, composer, changed);
    }

    /**
     * A library's suspend function loadFile(a, b) re-entered with its frame (FileLoadContinuation,
     * which keeps a File across the suspension); unidentified, and nothing in the app calls it.
     */
    public static Object loadFile(Object first, Object second, kotlin.coroutines.Continuation frame) {
        throw new UnsupportedOperationException("loadFile: an unidentified library function the app does not use");
    }
}
