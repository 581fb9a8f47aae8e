/*
 * Compose UI for a code search screen. SearchScreen collects the view model's flows into State
 * values, builds remembered callbacks and hands everything to SearchScaffold, which fills its
 * space with a scaffold driven by two captured composable lambdas. StatusContent draws one block
 * per ContentState and reuses SampleRow and DividerSpacer, while SampleList wraps its items in
 * SectionHeader. Every function except LocalizeCode opens a restart group, folds each parameter's
 * change state into a $dirty bit word, runs or skips its body, and registers a lambda that calls
 * it again with the same arguments. Remembered callbacks are rebuilt only when an input they
 * capture is reported changed.
 */
package unnamed;

import android.content.Context;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.material3.ListItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Map;
import kotlin.reflect.KFunction;
import kotlin.jvm.functions.Function0;

public abstract class SearchContentKt {
    /**
     * Built once when the class loads and shared by all callers: an empty modifier given side
     * paddings of 16, 8, 16 and 16.
     */
    public static final Modifier contentPadding = LayoutModifiers.paddingSides(EmptyModifier.INSTANCE, 16f, 8f, 16f, 16f);

    /**
     * Shows one PostalRecord as a clickable list item with container colours. The modifier
     * argument becomes the clickable action, and the two composable lambdas capture the record
     * and, for the second, the code.
     */
    public static final void SampleRow(final PostalRecord sample, final String code, final Function0 modifier, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1440920847);
        // Each parameter has a three-bit slot: bits 1-3 for sample, 4-6 for code and 7-9 for
        // modifier. Within a slot, 2 means unchanged and 4 means changed, and the caller's
        // $changed is OR-ed in on top.
        int $dirty = ($composer.changedInstance(sample) ? 4 : 2) | $changed | ($composer.changed(code) ? 32 : 16)
                | ($composer.changedInstance(modifier) ? 256 : 128);
        // 147 masks bit 0 plus one bit of each slot. The masked value equals 146 (2+16+128) only
        // when all three slots read unchanged and bit 0 is clear, which is the only case where the
        // body may be skipped.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            Modifier row = BasicElements.clickable(EmptyModifier.INSTANCE, false, null, null, modifier, 15);
            ListItemColors tonalElevation = ListItemStyles.colors(ColorValues.CONTAINER, $composer);
            ListItems.listItem(SampleListUtils.composableLambda(-1066960143, new SingleArgLambda(23, sample), $composer), row, null,
                    SampleListUtils.composableLambda(-1683190066, new TwoArgLambda(28, sample, code), $composer), null, null,
                    tonalElevation, $composer, 3078, 436);
        } else {
            // Skipping keeps the UI emitted last time, so no child calls run.
            $composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own. The lambda registered
        // below calls SampleRow again with the same arguments and the original $changed.
        ScopeUpdateScope s = $composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new MultiArgLambda(sample, code, modifier, $changed, 18));
        }
    }

    /**
     * Same layout as SampleRow, but for a CodeEntry. Only the headline lambda captures code and
     * entry.
     */
    public static final void EntryRow(final String code, final CodeEntry entry, final Function0 modifier, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-2008684019);
        int $dirty = ($composer.changed(code) ? 4 : 2) | $changed | ($composer.changed(entry) ? 32 : 16)
                | ($composer.changedInstance(modifier) ? 256 : 128);
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            Modifier row = BasicElements.clickable(EmptyModifier.INSTANCE, false, null, null, modifier, 15);
            ListItemColors tonalElevation = ListItemStyles.colors(ColorValues.CONTAINER, $composer);
            // Only highlighted entries get a trailing icon; null leaves the trailing slot empty.
            Function2 trailingContent = entry.highlighted ? StaticContents.trailingIcon : null;
            ListItems.listItem(SampleListUtils.composableLambda(1689304943, new TwoArgLambda(27, code, entry), $composer), row, null,
                    trailingContent, null, null, tonalElevation, $composer, 6, 436);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = $composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new MultiArgLambda(code, entry, modifier, $changed, 17));
        }
    }

    /**
     * Wraps a titled section through ComposeHelpers.section. Bit 2 of $default means the caller
     * left title out, and the title then becomes null.
     */
    public static final void SectionHeader(final Modifier contentPadding2, final String title, final Action1 clearAction,
            Composer $composer, final int $changed, int $default) {
        $composer.startRestartGroup(-921809295);
        int $dirty;
        // When the caller already reports state in a slot (non-zero bits), that parameter is not
        // compared again. Otherwise the Composer compares it with the value from the previous
        // composition.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(contentPadding2) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int titleDefault = $default & 2;
        if (titleDefault != 0) {
            // A defaulted title has no caller value to compare, so its slot is set to 48 directly.
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.changed(title) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(clearAction) ? 256 : 128;
        }
        String title2;
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            // The default is applied only when the body runs. The skip branch keeps the raw title,
            // so the restart lambda forwards exactly what was passed.
            if (titleDefault != 0) {
                title2 = null;
            } else {
                title2 = title;
            }
            // ($dirty & 14) forwards only contentPadding2's change bits, which is the first slot
            // of section.
            ComposeHelpers.section(contentPadding2, null, LayoutModifiers.paddingValuesDefault(0f, 1),
                    SampleListUtils.composableLambda(-29094808, new SectionContentLambda(title2, clearAction, 0), $composer), $composer,
                    ($dirty & 14) | 3456, 2);
        } else {
            $composer.skipToGroupEnd();
            title2 = title;
        }
        ScopeUpdateScope s = $composer.endRestartGroup();
        if (s != null) {
            // $default is passed back as well, so a recomposition applies the same defaulting.
            s.updateScope(new SectionRestartLambda(contentPadding2, title2, clearAction, $changed, $default, 3));
        }
    }

    /**
     * Draws a divider inset 16 horizontally, coloured from the theme's divider value. With no
     * parameters to compare, $changed alone feeds the decision to run or skip.
     */
    public static final void DividerSpacer(final int $changed, Composer $composer) {
        $composer.startRestartGroup(-302347203);
        if ($composer.shouldExecute($changed != 0, $changed & 1)) {
            LayoutModifiers.divider(LayoutModifiers.paddingSymmetricDefault(EmptyModifier.INSTANCE, 16f, 0f, 2), 0.0f,
                    ((ThemeColors) $composer.consume(ThemeColorLocals.LOCAL)).divider, $composer, 6, 2);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = $composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new IntArgLambda($changed, 9));
        }
    }

    /**
     * Renders the block for the current ContentState. The slots are contentSample at bits 1-3,
     * modifier at 4-6 and retryHandler at 7-9.
     */
    public static final void StatusContent(final ContentState contentSample, final Function0 modifier, final Action1 retryHandler, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1328703549);
        int $dirty = $changed | ($composer.changed(contentSample) ? 4 : 2) | ($composer.changedInstance(modifier) ? 32 : 16)
                | ($composer.changedInstance(retryHandler) ? 256 : 128);
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            // The animated block is visible for every state except LoadingState. (($dirty >> 3) &
            // 14) moves modifier's change bits from slot 4-6 down to slot 1-3, which is modifier's
            // slot in this call.
            VisibilityHelpers.animatedVisibility(modifier, LayoutModifiers.paddingSymmetricDefault(EmptyModifier.INSTANCE, 16f, 0f, 2),
                    !(contentSample instanceof LoadingState), StaticContents.statusContent,
                    null, null, null, null, $composer, (($dirty >> 3) & 14) | 24976);
            // Each branch opens a replace group with its own key, so switching state swaps the
            // emitted content instead of mixing slots. IdleState emits nothing.
            if (CoroutinesKt.areEqual(contentSample, IdleState.INSTANCE)) {
                $composer.startReplaceGroup(1278843713);
                $composer.endReplaceGroup();
            } else if (CoroutinesKt.areEqual(contentSample, LoadingState.INSTANCE)) {
                $composer.startReplaceGroup(1278845372);
                // Row holding a progress indicator next to the loading label
                Modifier rowModifier = LayoutModifiers.paddingSymmetric(EmptyModifier.INSTANCE, 16f, 12f);
                // Children are spaced 12 apart and centred vertically.
                MeasurePolicy measurePolicy = RowPolicies.rowPolicy(new SpacedArrangement(12.0f, true, new AlignLambda(2, (byte) 0)),
                        Alignment.Companion.getCenterVertically(), $composer, 54);
                // The key hash, locals and materialized modifier are read before the node starts,
                // so they describe this position in the tree.
                int compositeKeyHash = $composer.getCompoundKeyHash();
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, rowModifier);
                Function0 factory = NodeProperties.FACTORY;
                // A new layout node is created only while inserting; otherwise the existing node
                // is reused. Its properties are then set in this order before any child is
                // emitted.
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set(NodeProperties.MEASURE_POLICY, $composer, measurePolicy);
                NodeUpdater.set(NodeProperties.LOCALS, $composer, localMap);
                NodeUpdater.setKeyHash($composer, compositeKeyHash, NodeProperties.KEY_HASH);
                NodeUpdater.initialize($composer, NodeProperties.INIT);
                NodeUpdater.set(NodeProperties.MODIFIER, $composer, materializedModifier);
                // The 20-unit progress indicator and the text below are children of the node until
                // endNode.
                ProgressIndicators.circular(SizeModifiers.size(EmptyModifier.INSTANCE, 20.0f), 0L, 2.0f, 0L, 0, 0.0f, $composer, 390, 58);
                TextViews.text(StringResources.get(2131493077, $composer), null, 0L, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, ((TypeStyles) $composer.consume(TypeStyleLocals.LOCAL)).body, $composer, 0, 0, 131070);
                $composer.endNode();
                $composer.endReplaceGroup();
            } else if (contentSample instanceof ErrorState) {
                $composer.startReplaceGroup(990003535);
                // Reason ordinals 0 to 3 each select one message. Any other ordinal reaches
                // Checks.noWhenBranchMatched, and the method returns early.
                int ordinal = ((ErrorState) contentSample).reason.ordinal();
                int messageId;
                if (ordinal == 0) {
                    messageId = 2131493079;
                } else if (ordinal == 1) {
                    messageId = 2131493075;
                } else if (ordinal == 2) {
                    messageId = 2131493080;
                } else if (ordinal == 3) {
                    messageId = 2131493078;
                } else {
                    Checks.noWhenBranchMatched();
                    return;
                }
                String string = StringResources.get(messageId, $composer);
                TextStyle bodyStyle = ((TypeStyles) $composer.consume(TypeStyleLocals.LOCAL)).body;
                // The error text draws the body style in the theme's error colour.
                long errorColor = ((ThemeColors) $composer.consume(ThemeColorLocals.LOCAL)).error;
                TextViews.text(string, LayoutModifiers.paddingSymmetric(EmptyModifier.INSTANCE, 16f, 12f), errorColor, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, bodyStyle, $composer, 48, 0, 131064);
                $composer.endReplaceGroup();
            } else {
                // A state that is not Idle, Loading, Error or Result gets an empty group and then
                // Checks.noWhenBranchMatched.
                if (!(contentSample instanceof ResultState)) {
                    $composer.startReplaceGroup(1278843814);
                    $composer.endReplaceGroup();
                    Checks.noWhenBranchMatched();
                    return;
                }
                $composer.startReplaceGroup(990322091);
                final String string2 = StringResources.get(2131493076, $composer);
                TextStyle titleStyle = ((TypeStyles) $composer.consume(TypeStyleLocals.LOCAL)).title;
                long primaryColor = ((ThemeColors) $composer.consume(ThemeColorLocals.LOCAL)).primary;
                Modifier textModifier = LayoutModifiers.paddingSidesDefault(EmptyModifier.INSTANCE, 16f, 12f, 16f, 0f, 8);
                // The semantics block captures nothing, so it is created only when the slot still
                // holds Remembered.EMPTY, which is on first composition.
                Object semanticsBlock = $composer.rememberedValue();
                Object empty = Remembered.EMPTY;
                if (semanticsBlock == empty) {
                    semanticsBlock = new IndexLambda(8);
                    $composer.updateRememberedValue(semanticsBlock);
                }
                TextViews.text(string2, SemanticsModifierKt.semantics(textModifier, false, (Action1) semanticsBlock), primaryColor, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, titleStyle, $composer, 0, 0, 131064);
                ResultState result = (ResultState) contentSample;
                PostalRecord resultSample = result.sample;
                String resultCode = result.code;
                // invalid is 1 when contentSample's slot reads 4 (changed) or retryHandler's slot
                // reads 256 (changed). Either change rebuilds the click callback, so it captures
                // the current state and handler.
                int invalid = (($dirty & 14) != 4 ? 0 : 1) | (($dirty & 896) == 256 ? 1 : 0);
                Object onClick = $composer.rememberedValue();
                if (invalid != 0 || onClick == empty) {
                    onClick = new CallbackBindingLambda(1, retryHandler, contentSample);
                    $composer.updateRememberedValue(onClick);
                }
                // Passing 0 as $changed makes SampleRow compare each argument itself. A divider
                // follows the row.
                SampleRow(resultSample, resultCode, (Function0) onClick, $composer, 0);
                DividerSpacer(0, $composer);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = $composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new MultiArgLambda(contentSample, modifier, retryHandler, $changed, 16));
        }
    }

    /**
     * Puts a titled section around the list of samples. The slots are samples 1-3,
     * selectSampleHandler 4-6, longSelectSampleHandler 7-9 and contentPadding2 10-12.
     */
    public static final void SampleList(final List samples, final Action1 selectSampleHandler,
            final Action1 longSelectSampleHandler, final Modifier contentPadding2, Composer $composer, final int $changed) {
        $composer.startRestartGroup(632638169);
        int $dirty = $changed | ($composer.changedInstance(samples) ? 4 : 2) | ($composer.changedInstance(selectSampleHandler) ? 32 : 16)
                | ($composer.changedInstance(longSelectSampleHandler) ? 256 : 128) | ($composer.changed(contentPadding2) ? 2048 : 1024);
        // 1171 extends the mask to a fourth slot, and 1170 is the all-unchanged pattern
        // 2+16+128+1024.
        if ($composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            String title = StringResources.get(2131493112, $composer);
            // The list lambda captures samples and both handlers. It is rebuilt when a handler's
            // slot reads changed or samples is a different instance.
            boolean invalid = (($dirty & 112) == 32) | $composer.changedInstance(samples) | (($dirty & 896) == 256);
            Object value = $composer.rememberedValue();
            if (invalid || value == Remembered.EMPTY) {
                value = new ListContentLambda(samples, selectSampleHandler, longSelectSampleHandler, 12);
                $composer.updateRememberedValue(value);
            }
            // ($dirty >> 9) & 14 moves contentPadding2's bits 10-12 into bits 1-3, which is
            // SectionHeader's first slot. $default 0 means title is supplied.
            SectionHeader(contentPadding2, title, (Action1) value, $composer, ($dirty >> 9) & 14, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = $composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new SampleListRestartLambda(samples, selectSampleHandler, longSelectSampleHandler, contentPadding2, $changed, 12));
        }
    }

    /**
     * Fourteen parameters do not fit in one flag word. The first ten use $changed and $dirty, and
     * the last four use $changed1 and $dirty1, each with three-bit slots.
     */
    public static final void SearchScaffold(final String query, final SearchState sort, final ContentState contentSample,
            final Map map, final List unitRecents, final Action1 onQueryChange, final Action2 onSortSelect,
            final Action3 onFileSelect, final Action1 selectSampleHandler, final Action1 onRecentClick,
            final Function0 modifier, final Function0 dragAndDrop, final Function0 onEntryClick,
            final Function0 onShowDeleteDialog, Composer $composer, final int $changed, final int $changed1) {
        $composer.startRestartGroup(-1987419857);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(query) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            // Bit 64 makes the check use changedInstance instead of changed for sort. Bit 512 does
            // the same for contentSample.
            $dirty |= (($changed & 64) == 0 ? $composer.changed(sort) : $composer.changedInstance(sort)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= (($changed & 512) == 0 ? $composer.changed(contentSample) : $composer.changedInstance(contentSample)) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(map) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(unitRecents) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.changedInstance(onQueryChange) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.changedInstance(onSortSelect) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer.changedInstance(onFileSelect) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= $composer.changedInstance(selectSampleHandler) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            $dirty |= $composer.changedInstance(onRecentClick) ? 536870912 : 268435456;
        }
        int $dirty1;
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer.changedInstance(modifier) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        if (($changed1 & 48) == 0) {
            $dirty1 |= $composer.changedInstance(dragAndDrop) ? 32 : 16;
        }
        if (($changed1 & 384) == 0) {
            $dirty1 |= $composer.changedInstance(onEntryClick) ? 256 : 128;
        }
        if (($changed1 & 3072) == 0) {
            $dirty1 |= $composer.changedInstance(onShowDeleteDialog) ? 2048 : 1024;
        }
        // 306783378 is the value 2 in each of the ten slots (2+16+...+268435456). The body runs if
        // any slot in either word is not unchanged, or if bit 0 is set.
        if ($composer.shouldExecute(($dirty & 306783379) != 306783378 || ($dirty1 & 1171) != 1170, $dirty & 1)) {
            // The first lambda captures dragAndDrop, onEntryClick and onShowDeleteDialog, and the
            // body lambda captures every other input. The children therefore see these values only
            // through those captures.
            ScreenHelpers.scaffold(SizeModifiers.FILL,
                    SampleListUtils.composableLambda(-1868837397, new MultiArgLambda(dragAndDrop, onEntryClick, onShowDeleteDialog, 19), $composer),
                    null, null, null, 0, 0L, 0L, null,
                    SampleListUtils.composableLambda(1999111488, new SearchBodyLambda(query, onQueryChange, contentSample, modifier, onSortSelect,
                            map, sort, unitRecents, selectSampleHandler, onRecentClick, onFileSelect), $composer), $composer, 805306422, 508);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = $composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new SearchScaffoldRestartLambda(query, sort, contentSample, map, unitRecents, onQueryChange, onSortSelect, onFileSelect,
                    selectSampleHandler, onRecentClick, modifier, dragAndDrop, onEntryClick, onShowDeleteDialog,
                    $changed, $changed1));
        }
    }

    /**
     * Draws StaticContents.indicator inside a box on an empty modifier. As in DividerSpacer, there
     * are no parameters to compare.
     */
    public static final void LoadingIndicator(final int $changed, Composer $composer) {
        $composer.startRestartGroup(-2053955297);
        if ($composer.shouldExecute($changed != 0, $changed & 1)) {
            Function2 a = StaticContents.indicator;
            UiHelpers.box(EmptyModifier.INSTANCE, a, $composer, 54);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = $composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new IntArgLambda($changed, 11));
        }
    }

    /**
     * Connects SearchViewModel to SearchScaffold. The slots are model 1-3, onSortSelect 4-6,
     * onFileSelect 7-9, onShowDeleteDialog 10-12, dragAndDrop 13-15, onRecentClick 16-18 and
     * onSampleClick 19-21.
     */
    public static final void SearchScreen(final SearchViewModel model, final Action2 onSortSelect, final Action3 onFileSelect,
            final Action1 onShowDeleteDialog, final Function0 dragAndDrop, final Function0 onRecentClick,
            final Function0 onSampleClick, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-797748652);
        int $dirty = $changed | ($composer.changedInstance(model) ? 4 : 2) | ($composer.changedInstance(onSortSelect) ? 32 : 16)
                | ($composer.changedInstance(onFileSelect) ? 256 : 128) | ($composer.changedInstance(onShowDeleteDialog) ? 2048 : 1024)
                | ($composer.changedInstance(dragAndDrop) ? 16384 : 8192) | ($composer.changedInstance(onRecentClick) ? 131072 : 65536)
                | ($composer.changedInstance(onSampleClick) ? 1048576 : 524288);
        // 599186 is the all-unchanged pattern for the seven slots (2+16+...+524288).
        if ($composer.shouldExecute(($dirty & 599187) != 599186, $dirty & 1)) {
            // Five view-model flows become State objects. Their values are read below and passed
            // down as plain values.
            State queryState = ComposeHelpers.collectAsState(model.getQueryText(), $composer);
            State recentsState = ComposeHelpers.collectAsState(model.getRecents(), $composer);
            State sortState = ComposeHelpers.collectAsState(model.getState(), $composer);
            State contentState = ComposeHelpers.collectAsState(model.getContentState(), $composer);
            State entriesState = ComposeHelpers.collectAsState(model.getEntries(), $composer);
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
            // The permission-result callback captures only model, so it is rebuilt only when model
            // is a different instance.
            boolean invalid = $composer.changedInstance(model);
            Object onResult = $composer.rememberedValue();
            Object empty = Remembered.EMPTY;
            if (invalid || onResult == empty) {
                onResult = new ModelLambda(13, model);
                $composer.updateRememberedValue(onResult);
            }
            // The launcher is built around that callback and is itself captured by the launch
            // lambda below.
            ManagedActivityResultLauncher sampleLauncher = UiHelpers.rememberLauncher(contract, (Action1) onResult, $composer);
            String query = (String) queryState.getValue();
            SearchState sort = (SearchState) sortState.getValue();
            ContentState contentSample = (ContentState) contentState.getValue();
            Map entries = (Map) entriesState.getValue();
            List unitRecents = (List) recentsState.getValue();
            boolean invalid2 = $composer.changedInstance(model);
            Object queryChange = $composer.rememberedValue();
            if (invalid2 || queryChange == empty) {
                // A bound reference to model.onQueryChange, cached for each model instance.
                MethodReference reference = new MethodReference(1, model, SearchViewModel.class, "onQueryChange",
                        "onQueryChange(Ljava/lang/String;)V", 0, 14);
                $composer.updateRememberedValue(reference);
                queryChange = reference;
            }
            Action1 onQueryChange = (Action1) (KFunction) queryChange;
            // ($dirty & 896) == 256 means onFileSelect changed. The wrapper captures both model
            // and onFileSelect, so a change in either rebuilds it.
            boolean invalid3 = $composer.changedInstance(model) | (($dirty & 896) == 256);
            Object fileSelect = $composer.rememberedValue();
            if (invalid3 || fileSelect == empty) {
                fileSelect = new ModelFileLambda(11, model, onFileSelect);
                $composer.updateRememberedValue(fileSelect);
            }
            Action3 onFileSelected = (Action3) fileSelect;
            boolean invalid4 = $composer.changedInstance(model);
            Object recentRemoval = $composer.rememberedValue();
            if (invalid4 || recentRemoval == empty) {
                MethodReference reference = new MethodReference(1, model, SearchViewModel.class, "removeRecent",
                        "removeRecent(Lio/github/exampledev/potable/data/preferences/RecentUnit;)V", 0, 15);
                $composer.updateRememberedValue(reference);
                recentRemoval = reference;
            }
            Action1 removeRecent = (Action1) (KFunction) recentRemoval;
            // The launch lambda captures context, model and the launcher, and is rebuilt when any
            // of them is a new instance.
            boolean invalid5 = $composer.changedInstance(context) | $composer.changedInstance(model) | $composer.changedInstance(sampleLauncher);
            Object launch = $composer.rememberedValue();
            if (invalid5 || launch == empty) {
                launch = new LaunchLambda(context, model, sampleLauncher, 11);
                $composer.updateRememberedValue(launch);
            }
            // Arguments are matched by position. SearchScaffold gets onShowDeleteDialog as
            // selectSampleHandler, removeRecent as onRecentClick, launch as modifier,
            // onRecentClick as onEntryClick, and onSampleClick as onShowDeleteDialog. ($dirty <<
            // 15) & 0xe380000 moves bits 4-6 to 19-21 and bits 10-12 to 25-27, and drops
            // onFileSelect's bits because a wrapper is passed instead. ($dirty >> 9) & 0x1ff0
            // moves bits 13-21 down to 4-12, leaving modifier's slot at zero so it gets compared.
            SearchScaffold(query, sort, contentSample, entries, unitRecents, onQueryChange, onSortSelect, onFileSelected,
                    onShowDeleteDialog, removeRecent, (Function0) launch, dragAndDrop, onRecentClick, onSampleClick,
                    $composer, ($dirty << 15) & 0xe380000, ($dirty >> 9) & 0x1ff0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = $composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new SearchScreenRestartLambda(model, onSortSelect, onFileSelect, onShowDeleteDialog, dragAndDrop,
                    onRecentClick, onSampleClick, $changed));
        }
    }

    /**
     * Returns a formatted label for a code whose prefix appears in DepartmentCodes.departments,
     * and null otherwise.
     */
    public static final String LocalizeCode(String code, Composer $composer) {
        PrefixMatch entry;
        Map KNOWN_LOCALES = DepartmentCodes.departments;
        // A code that does not match codePattern gives null without any lookup.
        if (DepartmentCodes.codePattern.matches(code)) {
            // codes starting with "97" use a three-digit prefix
            String key = StringsKt.take(code, code.startsWith("97") ? 3 : 2);
            String str = (String) KNOWN_LOCALES.get(key);
            // A prefix that is missing from the map also ends with entry null and a null result.
            if (str != null) {
                entry = new PrefixMatch(key, str);
            } else {
                entry = null;
            }
        } else {
            entry = null;
        }
        // The two outcomes use different group keys, so the slot table stays aligned when a code
        // moves between known and unknown.
        if (entry == null) {
            $composer.startReplaceGroup(-481003250);
            $composer.endReplaceGroup();
            return null;
        }
        $composer.startReplaceGroup(-481003249);
        // The format arguments are the name localized for the current locale, followed by the
        // matched prefix.
        Object[] formatArgs = {NameLocalizer.localize(entry.name, ScreenHelpers.currentLocale($composer)), entry.prefix};
        String translated = StringResources.format(2131493104, formatArgs, $composer);
        $composer.endReplaceGroup();
        return translated;
    }
}
