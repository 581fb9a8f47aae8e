package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument lambda whose branch is picked by kind. captured holds the single value that branch
 * uses.
 */
public final class BranchingLambda extends Lambda implements SuspendFunction2 {
    public final int kind;
    public final Object captured;

    /**
     * The middle argument is ignored.
     */
    public BranchingLambda(ComposableContent context, int unused, int kind) {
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
                UiComposer composer = (UiComposer) a;
                int changed = ((Number) b).intValue();
                // shouldExecute gets bit 0 of changed and whether the low two bits differ from 2.
                // When it returns false, the whole group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((ComposableContent) this.captured).render(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UiComposer composer = (UiComposer) a;
                int changed = ((Number) b).intValue();
                boolean skipping = composer.shouldExecute(changed & 1, (changed & 3) != 2);
                if (!skipping) {
                    composer.skipToGroupEnd();
                } else {
                    boolean static_ = false;
                    Object key0 = composer.rememberedValue();
                    // EMPTY means nothing is remembered yet. The semantics block is then stored
                    // once and reused on later recompositions.
                    if (key0 == (ComposerConstants.EMPTY)) {
                        key0 = SharedLambdas.semanticsBlock;
                        composer.updateRememberedValue(key0);
                    }
                    Layouts.box(SemanticsModifiers.semantics(EmptyModifier.INSTANCE, static_, (ItemFilter) key0), (SuspendFunction2) ((MutableValueState) this.captured).getValue(), composer, 0);
                }
                return Unit.INSTANCE;
            }
            // True only when both phases are PostExit and the transition is no longer active.
            case 2: return ((VisibilityPhase) a == (VisibilityPhase.PostExit)) &&
                 ((VisibilityPhase) b == (VisibilityPhase.PostExit)) &&
                 !((TransitionHolder) this.captured).state.active;
            case 3: {
                UiComposer composer = (UiComposer) a;
                ((Number) b).intValue();
                ((SectionContent) this.captured).render(ChangeFlags.update(1), composer);
                return Unit.INSTANCE;
            }
            case 4: {
                ModifierChain acc = (ModifierChain) a;
                ModifierChain element = (ModifierElement) b;
                UiComposer composer = (UiComposer) this.captured;
                // A composed element is expanded by calling its factory on an empty modifier,
                // after an arity-3 check, and materializing the result. Other elements are
                // appended as they are.
                if (element instanceof ComposedElement) {
                    TriFunction factory = ((ComposedElement) element).factory;
                    TypeChecks.checkArity(3, factory);
                    element = ModifierMaterializer.materialize(composer, (ModifierChain) factory.invoke(EmptyModifier.INSTANCE, composer, 0));
                }
                return acc.then(element);
            }
            case 5: {
                UiComposer composer = (UiComposer) a;
                ((Number) b).intValue();
                ((ContentBlock) this.captured).render(ChangeFlags.update(1), composer);
                return Unit.INSTANCE;
            }
            case 6: {
                UiComposer composer = (UiComposer) a;
                int changed = ((Number) b).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    List content = (List) this.captured;
                    int size = content.size();
                    for (int i = 0; i < size; i++) {
                        SuspendFunction2 child = (SuspendFunction2) content.get(i);
                        // The key hash is read before the node starts, so each child gets the
                        // compound key of the enclosing group.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        UiNodeFactory.COMPANION.getClass();
                        NodeConstructor constructor = UiNodeOps.constructor;
                        composer.startReusableNode();
                        // New nodes are created only while inserting; otherwise the existing node
                        // is reused.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Integer keyHash = hashCode;
                        ComposeFunctions.applyUpdate(UiNodeOps.setCompositeKeyHash, composer, keyHash);
                        child.invoke(composer, 0);
                        composer.endNode(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) a;
                ((Number) b).intValue();
                ((ItemContent) this.captured).render(ChangeFlags.update(1), composer);
                return Unit.INSTANCE;
            }
        }
    }
}
