/*
 * Runs one of many small callbacks through a single Function1, chosen by the integer kind fixed at
 * construction. The two captured objects, primary and secondary, are stored untyped, and invoke
 * casts them, along with its argument, to whatever the selected case needs. A mismatched kind,
 * captured object or argument therefore fails only when invoke runs, as a ClassCastException. Most
 * cases perform a side effect and return Unit. Some instead return a dh or y2 built from the
 * captured objects, a new row id, or a constructed state holder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.Pair;
import android.os.Handler;
import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue;
import androidx.compose.foundation.gestures.ContentInViewNode;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.IntOffset;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class DispatchTask implements Function1 {
    /**
     * Picks the branch in invoke: values 0 to 28 have their own case, and any other value falls to
     * the default branch.
     */
    public final int kind;
    /**
     * Neither captured object is checked when stored; each case casts it, and only some cases use
     * the invoke argument as well.
     */
    public final Object primary;
    public final Object secondary;

    public DispatchTask(int kind, Object first, Object args) {
        this.kind = kind;
        this.primary = first;
        this.secondary = args;
    }

    /**
     * Fixes kind 22, whose case hands primary, secondary and the text layout result to di1.n; the
     * source argument is not stored.
     */
    public DispatchTask(di1 source, ti1 primary, ii2 secondary) {
        this.kind = 22;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object input) {
        int i = this.kind;
        Object handlerClass = this.secondary;
        Object dispatcher = this.primary;
        dh logHandler = null;
        // Shared return value for every case that only performs a side effect.
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ((MutableInteractionSource) dispatcher).tryEmit((PressInteraction.Cancel) handlerClass);
                return unit;
            case 1:
                // The pending task and the continuation are each used and then cleared, so a
                // second invocation finds both null and does nothing.
                l23 pendingTask = ((qg) dispatcher).t;
                if (pendingTask != null) {
                    pendingTask.b();
                }
                ((qg) dispatcher).t = null;
                l21 continuation = ((rg) handlerClass).b;
                if (continuation != null) {
                    continuation.W(unit);
                }
                ((rg) handlerClass).b = null;
                return unit;
            case 2:
                yg owner = (yg) dispatcher;
                ox entry = (ox) handlerClass;
                // A registry, when present, takes the entry directly; otherwise the entry's target
                // is wrapped and handed to the provider's registry.
                r5 registry = owner.a;
                if (registry != null) {
                    r5.c(registry, entry.b);
                } else {
                    yp1 provider = owner.b;
                    if (provider == null) {
                        Logger.error("Unreachable");
                        // error() throws, so this null return after it is never reached: an owner
                        // has a registry or a provider.
                        return logHandler;
                    }
                    xg target = entry.a;
                    up1 first = new up1(target, null);
                    tp1 wrapped = new tp1(target, first);
                    // The wrapper is added to the target's own list before it is registered with
                    // the provider.
                    target.a.add(wrapped);
                    r5.c(provider.a(), wrapped);
                }
                return new dh(0, owner, entry);
            case 3:
                ((ContentDrawScope) input).drawContent();
                ComposeCalls.drawPath((ContentDrawScope) input, (Path) dispatcher, (Brush) handlerClass);
                return unit;
            case 4:
                ((ContentDrawScope) input).drawContent();
                ComposeCalls.drawPath((ContentDrawScope) input, ((Outline.Generic) dispatcher).getPath(), (Brush) handlerClass);
                return unit;
            case 5:
                ((MutableVector) LibraryInternals.field((BringIntoViewRequestPriorityQueue) dispatcher, "requests")).remove((ContentInViewNode.Request) handlerClass);
                return unit;
            case 6:
                ((LocalDao) dispatcher).storedEntryAdapter.insert((SqlConnection) input, (StoredEntry) handlerClass);
                return unit;
            case 7:
                ((LocalDao) dispatcher).storedItemAdapter.insert((SqlConnection) input, (StoredItem) handlerClass);
                return unit;
            case 8:
                ((Function1) dispatcher).invoke(RangeUtils.toDoubleRange(((ChartData) handlerClass).b));
                return unit;
            case 9:
                ((ContentDrawScope) input).drawContent();
                // Draws only when the list can scroll forward or backward.
                if (((LazyListState) dispatcher).getCanScrollForward() || ((LazyListState) dispatcher).getCanScrollBackward()) {
                    ComposeCalls.drawRect((ContentDrawScope) input, (Brush) handlerClass);
                }
                return unit;
            case 10:
                ((DispatcherHolder) dispatcher).recordAdapter.insert((SqlConnection) input, (Record) handlerClass);
                return unit;
            case 11:
                ((MutableInteractionSource) dispatcher).tryEmit((Interaction) handlerClass);
                return unit;
            case 12:
                SqlConnection connection = (SqlConnection) input;
                InsertAdapter adapter = ((IoContext) dispatcher).insertAdapter;
                // nullif binds an id of 0 as NULL; OR ABORT makes a constraint violation throw out
                // of step().
                SqlStatement statement = connection.prepare("INSERT OR ABORT INTO `suivi` (`id`,`code_commune`,`nom_commune`,`code_reseau`,`nom_reseau`,`position`,`principale`) VALUES (nullif(?, 0),?,?,?,?,?,?)");
                // closeFinally runs on both paths, with the throwable on the failure path and before the
                // rethrow.
                try {
                    adapter.bind(statement, (FollowedNetwork) handlerClass);
                    statement.step();
                } catch (Throwable e) {
                    AutoCloseableKt.closeFinally(statement, e);
                    throw e;
                }
                AutoCloseableKt.closeFinally(statement, null);
                // No changed rows means nothing was inserted
                long rowId;
                if (ConnectionUtils.changes(connection) == 0) {
                    rowId = -1L;
                } else {
                    // Runs on the same connection, so last_insert_rowid reports the row just
                    // inserted; for example, a new row 42 returns 42L, and no change returns -1L.
                    SqlStatement idStatement = connection.prepare("SELECT last_insert_rowid()");
                    try {
                        idStatement.step();
                        rowId = idStatement.getLong(0);
                    } catch (Throwable e) {
                        AutoCloseableKt.closeFinally(idStatement, e);
                        throw e;
                    }
                    AutoCloseableKt.closeFinally(idStatement, null);
                }
                return rowId;
            case 13:
                ((Handler) LibraryInternals.field((HandlerContext) dispatcher, "handler")).removeCallbacks((Runnable) handlerClass);
                return unit;
            case 14:
                ((DispatcherHolder) dispatcher).cachedDayAdapter.upsert((SqlConnection) input, (CachedDay) handlerClass);
                return unit;
            case 15:
                ((DispatcherHolder) dispatcher).cacheEntryAdapter.upsert((SqlConnection) input, (SynchroHistoryRow) handlerClass);
                return unit;
            case 16:
                ((ContentDrawScope) input).drawContent();
                // The colour is read from the C state on every draw, so a change to it shows on
                // the next frame.
                long color = ComposeCalls.colorValue(((ox0) handlerClass).C.getValue());
                ComposeCalls.drawPath((ContentDrawScope) input, (Path) dispatcher, ComposeCalls.solidColor(color));
                return unit;
            case 17:
                InfiniteTransition.TransitionAnimationState request = (InfiniteTransition.TransitionAnimationState) handlerClass;
                // addAnimation adds the animation and marks the transition's children for a refresh.
                ((InfiniteTransition) dispatcher).addAnimation$animation_core_release(request);
                // The input is unused; the returned dh carries kind 2 with the same transition and
                // animation state.
                return new dh(2, (InfiniteTransition) dispatcher, request);
            case 18:
                ((MutableScatterSet) LibraryInternals.field(dispatcher, "previouslyComposedKeys")).remove(handlerClass);
                return new dh(3, dispatcher, handlerClass);
            case 19:
                // Builds LazySaveableStateHolder by class name from the registry, the map given as
                // invoke argument, and the wrapped holder.
                return LibraryInternals.construct("androidx.compose.foundation.lazy.layout.LazySaveableStateHolder", new Class[]{SaveableStateRegistry.class, Map.class, SaveableStateHolder.class}, (SaveableStateRegistry) dispatcher, (Map) input, (SaveableStateHolder) handlerClass);
            case 20:
                Placeable.PlacementScope scope = (Placeable.PlacementScope) input;
                // Measures with the captured list and the secondary's shouldMeasureLinks field; a
                // null result leaves nothing to place.
                List placements = (List) LibraryInternals.call("androidx.compose.foundation.text.BasicTextKt", "measureWithTextRangeMeasureConstraints", new Class[]{List.class, Function0.class}, (List) dispatcher, LibraryInternals.field(handlerClass, "shouldMeasureLinks"));
                if (placements != null) {
                    int size = placements.size();
                    for (int index = 0; index < size; index++) {
                        Pair pair = (Pair) placements.get(index);
                        Function0 offsetProvider = (Function0) pair.getSecond();
                        // A pair with no offset provider is placed at packed offset 0L, the
                        // origin.
                        ComposeCalls.place(scope, (Placeable) pair.getFirst(), offsetProvider != null ? ((IntOffset) offsetProvider.invoke()).getPackedValue() : 0L);
                    }
                }
                return unit;
            case 21:
                ((ClassSerialDescriptorBuilder) input).element("key", ((KSerializer) dispatcher).getDescriptor(), CollectionsKt.emptyList(), false);
                ((ClassSerialDescriptorBuilder) input).element("value", ((KSerializer) handlerClass).getDescriptor(), CollectionsKt.emptyList(), false);
                return unit;
            case 22:
                // The range always spans the whole laid-out text; for the text "abc" it is 0 to 3.
                di1.n((ti1) dispatcher, (ii2) handlerClass, (TextLayoutResult) input, 0, ((TextLayoutResult) input).getLayoutInput().getText().length());
                return unit;
            case 23:
                hi1 holder = (hi1) dispatcher;
                // Records the argument together with its recompose scope as an ei1 in the holder's
                // c list.
                holder.c.add(new ei1(input, (RecomposeScopeImpl) handlerClass));
                return unit;
            case 24:
                // Only inputs in the captured set are looked up; each scope recorded for the input
                // in tracker.b is added to tracker.d.
                if (((Set) dispatcher).contains(input)) {
                    hi1 tracker = (hi1) handlerClass;
                    MutableScatterMap scopeMap = tracker.b;
                    MutableScatterSet invalidated = tracker.d;
                    Object scopes = scopeMap.get(input);
                    if (scopes != null) {
                        if (scopes instanceof MutableScatterSet) {
                            MutableScatterSet scopeSet = (MutableScatterSet) scopes;
                            Object[] elements = scopeSet.elements;
                            long[] metadata = scopeSet.metadata;
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int groupIndex = 0;
                                while (true) {
                                    long group = metadata[groupIndex];
                                    // Each metadata byte below 0x80 marks an occupied slot of the group
                                    if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Evaluates to 8 for every group before lastIndex and to 7
                                        // for the last group; with lastIndex 2, group 2 gives 8 -
                                        // 1 = 7.
                                        int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((0xffL & group) < 128L) {
                                                // Element index is group times 8 plus slot; group 1,
                                                // slot 3 reads element 11.
                                                invalidated.add((RecomposeScopeImpl) elements[(groupIndex << 3) + slot]);
                                            }
                                            group >>= 8;
                                        }
                                        // Only the last group has fewer than 8 slots, so finishing
                                        // it ends the scan.
                                        if (slotCount != 8) {
                                            return unit;
                                        }
                                    }
                                    if (groupIndex == lastIndex) {
                                        return unit;
                                    }
                                    groupIndex++;
                                }
                            }
                        } else {
                            // An input with a single scope stores that scope directly instead of a
                            // set.
                            invalidated.add((RecomposeScopeImpl) scopes);
                        }
                    }
                }
                return unit;
            case 25:
                NavDestination destination = (NavDestination) dispatcher;
                NavController controller = (NavController) handlerClass;
                NavOptionsBuilder options = (NavOptionsBuilder) input;
                options.anim(builder -> {
                    // The enter and exit animations are set to 0 before the destination check.
                    builder.setEnter(0);
                    builder.setExit(0);
                    return unit;
                });
                // The popUpTo options are set only when no destination in the hierarchy matches the
                // current destination's parent. On a match, the loop exits and leaves them as they are.
                if (destination instanceof NavGraph) {
                    NavDestination.Companion destinationCompanion = NavDestination.Companion;
                    // Walks the destination's hierarchy and compares each entry with the current
                    // destination's parent; with no current destination, each entry is compared
                    // with null.
                    Iterator iterator = NavDestination.getHierarchy(destination).iterator();
                    NavDestination candidate;
                    NavDestination current;
                    do {
                        if (!iterator.hasNext()) {
                            NavGraph.Companion graphCompanion = NavGraph.Companion;
                            // Pops back to the start destination of the controller's graph, keeps
                            // that destination on the stack and saves the state of the popped
                            // entries.
                            options.popUpTo(NavGraph.findStartDestination(controller.getGraph()).getId(), popUpTo -> {
                                popUpTo.setInclusive(false);
                                popUpTo.setSaveState(true);
                                return unit;
                            });
                            return unit;
                        }
                        candidate = (NavDestination) iterator.next();
                        current = controller.getCurrentDestination();
                    } while (!Intrinsics.areEqual(candidate, current != null ? current.getParent() : null));
                }
                return unit;
            case 26:
                // Registers the ll1 with the captured r5, then returns a y2 of kind 10 over the
                // same ll1.
                r5.c((r5) dispatcher, (ll1) handlerClass);
                return new y2(10, (ll1) handlerClass);
            case 27:
                // Has no side effect; it only builds a dh of kind 4 over the state and interaction
                // source.
                return new dh(4, (MutableState) dispatcher, (MutableInteractionSource) handlerClass);
            case 28:
                LifecycleOwner newOwner = (LifecycleOwner) handlerClass;
                NavController navController = (NavController) dispatcher;
                // setLifecycleOwner moves the controller's lifecycle observer to the new owner only
                // when the owner changes. It is removed from the old lifecycle so it is not
                // registered twice.
                navController.setLifecycleOwner(newOwner);
                // The dispose callback does nothing, so leaving the effect keeps the owner that
                // was just set.
                return ((DisposableEffectScope) input).onDispose(() -> unit);
            default:
                // Completes the continuation with null before passing the invoke argument to the
                // secondary's c.
                l21 completion = (ur2) dispatcher;
                completion.g(null);
                ((w22) handlerClass).c((u00) input);
                return unit;
        }
    }
}
