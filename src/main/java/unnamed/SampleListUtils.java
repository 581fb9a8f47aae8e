package unnamed;

import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNode_androidKt;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

/** Kotlin's listOf, setOf and throwCountOverflow, Compose's rememberComposableLambda and requireView, and coroutines' Channel() under the name their callers use. */
public final class SampleListUtils {
    private SampleListUtils() {
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(vararg). */
    @SafeVarargs
    public static <T> List<T> W(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(vararg). */
    @SafeVarargs
    public static <T> List<T> listOfValues(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return SetsKt.setOf(elements);
    }

    /**
     * Compose's rememberComposableLambda(key, tracked = true, block): a composable lambda kept across recompositions,
     * typed as the function type the caller passes it as (it implements all of them).
     */
    @SuppressWarnings("unchecked")
    public static <T> T composableLambda(int key, Object block, Composer composer) {
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** Throws the ArithmeticException of a count that overflowed Int. */
    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    /** kotlinx.coroutines' Channel(capacity) with its defaults mask (bit 1: the rendezvous capacity, 0), as a SendPort. */
    public static EventChannel createChannel(int capacity, int defaults, Object marker) {
        return new EventChannel(ChannelKt.Channel((defaults & 1) != 0 ? 0 : capacity, BufferOverflow.SUSPEND, null));
    }

    /** Compose's requireView: the Android view that hosts a node. */
    public static View hostViewOf(Modifier.Node node) {
        return DelegatableNode_androidKt.requireView(node);
    }

    /** A comma-separated list's non-blank items, trimmed (CoroutineTask kind 12's times). */
    public static List<String> parse(String raw) {
        List<String> items = new java.util.ArrayList<>();
        for (String item : raw.split(",")) {
            if (!item.isBlank()) {
                items.add(item.trim());
            }
        }
        return items;
    }
}
