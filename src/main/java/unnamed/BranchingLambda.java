/*
 * Packs eight two-argument bodies into one Lambda: kind picks the branch and captured supplies
 * that branch's data. Six branches take a Composer and a changed bitmask and either emit content
 * or skip the group. Kind 2 is a predicate on two EnterExitState values, and kind 4 is a fold step
 * that joins modifier elements. Each branch casts captured to its own type, so the kind must match
 * what the constructor was given.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Lambda;

public final class BranchingLambda extends Lambda implements SuspendFunction2 {
    public final int kind;
    public final Object captured;

    /**
     * Stores the composable content as captured; the middle int is not stored, and kind 0 is the
     * branch that invokes a ComposableLambda.
     */
    public BranchingLambda(ComposableLambda context, int unused, int kind) {
        super(2);
        this.kind = kind;
        this.captured = context;
    }

    public BranchingLambda(int kind, Object captured) {
        super(2);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) a;
                int changed = ((Number) b).intValue();
                // shouldExecute gets whether the low two bits of changed differ from 2, plus the
                // lowest bit; when it returns false the group is skipped instead of recomposed.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ((ComposableLambda) this.captured).invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) a;
                int changed = ((Number) b).intValue();
                boolean skipping = composer.shouldExecute((changed & 3) != 2, changed & 1);
                if (!skipping) {
                    composer.skipToGroupEnd();
                } else {
                    boolean static_ = false;
                    Object key0 = composer.rememberedValue();
                    // On the first pass the slot holds the composer's empty marker, so the shared
                    // semantics block is stored once and reused by later recompositions.
                    if (key0 == (Composer.Companion.getEmpty())) {
                        key0 = SharedLambdas.semanticsBlock;
                        composer.updateRememberedValue(key0);
                    }
                    // The content lambda is read from the captured MutableState each time this
                    // branch runs.
                    Layouts.box(SemanticsModifierKt.semantics(EmptyModifier.INSTANCE, static_, (ItemFilter) key0), (SuspendFunction2) ((MutableState) this.captured).getValue(), composer, 0);
                }
                return Unit.INSTANCE;
            }
            // True only when both the current and target states are PostExit and the holder's
            // state is no longer active; any other pair yields false.
            case 2: return ((EnterExitState) a == (EnterExitState.PostExit)) &&
                 ((EnterExitState) b == (EnterExitState.PostExit)) &&
                 !((TransitionHolder) this.captured).state.active;
            case 3: {
                Composer composer = (Composer) a;
                ((Number) b).intValue();
                ((SectionContent) this.captured).render(ChangedFlags.update(1), composer);
                return Unit.INSTANCE;
            }
            case 4: {
                Modifier acc = (Modifier) a;
                Modifier element = (Modifier.Element) b;
                Composer composer = (Composer) this.captured;
                // Composed elements are expanded: their three-argument factory is called with an
                // empty modifier, this composer and 0, and the result is materialized. Any other
                // element is appended to the accumulator unchanged.
                if (element instanceof ComposedElement) {
                    TriFunction factory = ((ComposedElement) element).factory;
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(factory, 3);
                    element = ComposedModifierKt.materializeModifier(composer, (Modifier) factory.invoke(EmptyModifier.INSTANCE, composer, 0));
                }
                return acc.then(element);
            }
            case 5: {
                Composer composer = (Composer) a;
                ((Number) b).intValue();
                ((ContentBlock) this.captured).render(ChangedFlags.update(1), composer);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) a;
                int changed = ((Number) b).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    List content = (List) this.captured;
                    int size = content.size();
                    for (int i = 0; i < size; i++) {
                        SuspendFunction2 child = (SuspendFunction2) content.get(i);
                        // The compound key hash is read before the node starts. Each child gets
                        // its own reusable node, a new one while inserting and the existing one
                        // otherwise.
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getVirtualConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Integer keyHash = hashCode;
                        // The key hash is applied after createNode or useNode and before the child
                        // runs, and endNode then closes that node before the next child starts.
                        ComposeFunctions.applyUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                        child.invoke(composer, 0);
                        composer.endNode();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) a;
                ((Number) b).intValue();
                ((ItemContent) this.captured).render(ChangedFlags.update(1), composer);
                return Unit.INSTANCE;
            }
        }
    }
}
