/*
 * Composable body that takes padding insets, a Composer and a change mask, with two layouts chosen
 * by variant. Variant 0, from the first constructor, draws a column with a header, a status bar
 * and a body chosen by the HistoryResult: imports, a progress message, an error message or grouped
 * result rows. Variant 1, from the second constructor, draws a scrollable settings column from a
 * SettingsSnapshot and a SettingsViewModel, or nothing while the snapshot is null. Both
 * constructors fill the same Object slots with different types, and invoke casts them back by
 * variant; callbacks are cached in remembered composer slots and rebuilt only when their inputs
 * change.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class SettingsScreen implements Callback3 {
    /**
     * The constructors set only 0 or 1; invoke treats any nonzero value as the settings layout.
     */
    public final int variant;
    /**
     * Each slot below holds the first constructor's argument in variant 0 and the second
     * constructor's in variant 1; a slot filled with the wrong type fails with ClassCastException
     * only when invoke casts it.
     */
    public final Object titleOrSettings;
    public final Object contentOrViewModel;
    public final Object historyStateOrCommunes;
    /**
     * Shared by both variants: the status bar receives it in variant 0 and the alerts section in
     * variant 1.
     */
    public final Callback0 callback;
    public final Object openHandlerOrPermission;
    public final Object historiesOrEnabled;
    public final Object modeOrAlertState;
    public final Object importsOrStatus;
    public final Object exportHandlerOrContext;
    public final Object exportHandlerOrPurge;
    public final Object launcherOrFlag;

    /**
     * Arguments fill the slots in declaration order; the HistoryResult argument is the result that
     * picks the body in invoke.
     */
    public SettingsScreen(String ttlSettings, ItemFilter settingsContent, HistoryLoadState historyState, Callback0 closeMap, Function2 onOpenMapAt, Map histories, HistoryResult themeMode, List imports, ItemFilter onExportHistoryText, ItemFilter onExportStoriesMarkdown, Callback3 locationPermissionLauncher) {
        this.variant = 0;
        this.titleOrSettings = ttlSettings;
        this.contentOrViewModel = settingsContent;
        this.historyStateOrCommunes = historyState;
        this.callback = closeMap;
        this.openHandlerOrPermission = onOpenMapAt;
        this.historiesOrEnabled = histories;
        this.modeOrAlertState = themeMode;
        this.importsOrStatus = imports;
        this.exportHandlerOrContext = onExportHistoryText;
        this.exportHandlerOrPurge = onExportStoriesMarkdown;
        this.launcherOrFlag = locationPermissionLauncher;
    }

    /**
     * The fifth argument lands in the purge slot and is read as the RunState shown by the
     * retention section; the state holders are read with getValue during each invoke rather than
     * copied here.
     */
    public SettingsScreen(MutableObservedState settings, SettingsViewModel viewModel, Context context, Callback0 onExportMarkdown, MutableObservedState locationPermissionLauncher, MutableObservedState eventType, MutableObservedState exportHistoryEvent, MutableObservedState exportStoriesEvent, MutableObservedState themeState, MutableObservedState versionState, MutableObservedState showPurgeConfirm) {
        this.variant = 1;
        this.titleOrSettings = settings;
        this.contentOrViewModel = viewModel;
        this.exportHandlerOrContext = context;
        this.callback = onExportMarkdown;
        this.exportHandlerOrPurge = locationPermissionLauncher;
        this.historyStateOrCommunes = eventType;
        this.openHandlerOrPermission = exportHistoryEvent;
        this.historiesOrEnabled = exportStoriesEvent;
        this.modeOrAlertState = themeState;
        this.importsOrStatus = versionState;
        this.launcherOrFlag = showPurgeConfirm;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // This marker identifies a remembered slot that has never been written; every cached
        // lambda below is rebuilt when its slot holds the marker or one of its inputs changed.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        if (this.variant != 0) {
            // Variant 1 slot meanings: settings snapshot, view model, context, purge status,
            // communes list, permission status, an enabled flag, alert state, check status and the
            // toggle flag.
            ObservedState settingsState = (ObservedState) this.titleOrSettings;
            SettingsViewModel viewModel = (SettingsViewModel) this.contentOrViewModel;
            Context context = (Context) this.exportHandlerOrContext;
            ObservedState purgeState = (MutableObservedState) this.exportHandlerOrPurge;
            ObservedState communesState = (ObservedState) this.historyStateOrCommunes;
            ObservedState permissionState = (ObservedState) this.openHandlerOrPermission;
            ObservedState enabledState = (ObservedState) this.historiesOrEnabled;
            ObservedState alertState = (ObservedState) this.modeOrAlertState;
            ObservedState checkState = (ObservedState) this.importsOrStatus;
            ObservedState flagState = (ObservedState) this.launcherOrFlag;
            PaddingValues insets = (PaddingValues) obj;
            Composer composer = (Composer) obj2;
            int changed = (Integer) obj3;
            // A null insets argument throws NullPointerException before anything is composed.
            insets.getClass();
            // The bits masked by 6 hold the insets' change state; when the caller left them as 0
            // (unknown), the composer compares them now and records 4 for changed or 2 for
            // unchanged.
            if ((changed & 6) == 0) {
                changed |= composer.changed(insets) ? 4 : 2;
            }
            // (changed & 19) != 18 is false only when the insets are unchanged, the 16 flag is set
            // and bit 0 is clear; for example, changed = 18 passes false, which lets shouldExecute
            // skip to the group end.
            if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                SettingsSnapshot snapshot = (SettingsSnapshot) settingsState.getValue();
                // Until the snapshot exists nothing is emitted, not even the column node.
                if (snapshot != null) {
                    // Modifiers are applied in this order: insets padding, vertical scroll with
                    // remembered state, a width limit of 640, full width, then symmetric padding
                    // of 16 and 8.
                    Modifier modifier = LayoutModifiers.paddingSymmetric(SettingsUi.fillWidth(Sizing.limitWidth(ScrollKt.verticalScroll(PaddingKt.padding(EmptyModifier.INSTANCE, insets), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 640.0f)), 16.0f, 8.0f);
                    // Column children use a 12 spacing arrangement and start alignment.
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(12.0f, true, null), Alignment.Companion.getStart(), composer, 6);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                                        Function0 constructor = NodeProperties.FACTORY;
                    // Emits the column node: it is created when the composer is inserting and
                    // reused otherwise, then the measure policy, locals, key hash, initializer and
                    // modifier are set. Every section call that follows adds children before
                    // endNode closes this node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeProperties.MEASURE_POLICY, composer, policy);
                    NodeUpdater.set(NodeProperties.LOCALS, composer, locals);
                    NodeUpdater.setKeyHash(composer, keyHash, NodeProperties.KEY_HASH);
                    NodeUpdater.initialize(composer, NodeProperties.INIT);
                    NodeUpdater.set(NodeProperties.MODIFIER, composer, materialized);
                    ThemeMode themeMode = snapshot.themeMode;
                    // The theme setter is a method reference to setThemeMode, remembered and
                    // rebuilt only when the view model instance changes, so recompositions pass
                    // the same reference.
                    boolean themeChanged = composer.changedInstance(viewModel);
                    Object themeSetter = composer.rememberedValue();
                    if (themeChanged || themeSetter == empty) {
                        themeSetter = new MethodRef1(1, viewModel, SettingsViewModel.class, "setThemeMode", "setThemeMode(Lexample/appdev/potable/data/preferences/ThemeMode;)V", 0, 16);
                        composer.updateRememberedValue(themeSetter);
                    }
                    SettingsUi.themeSection(themeMode, (ItemFilter) (KFunction) themeSetter, composer, 0);
                    int historyYears = snapshot.historyYears;
                    // The history and retention sections offer the same yearChoices list.
                    List yearChoices = viewModel.yearChoices;
                    boolean historyChanged = composer.changedInstance(viewModel);
                    Object historySetter = composer.rememberedValue();
                    if (historyChanged || historySetter == empty) {
                        historySetter = new MethodRef1(1, viewModel, SettingsViewModel.class, "setHistoryYears", "setHistoryYears(I)V", 0, 17);
                        composer.updateRememberedValue(historySetter);
                    }
                    SettingsUi.historySection(historyYears, yearChoices, (ItemFilter) (KFunction) historySetter, composer, 0);
                    int retentionYears = snapshot.retentionYears;
                    List retentionChoices = viewModel.yearChoices;
                    // The purge status is read fresh from the purge slot's state on each invoke.
                    RunState purgeStatus = (RunState) purgeState.getValue();
                    boolean retentionChanged = composer.changedInstance(viewModel);
                    Object retentionSetterValue = composer.rememberedValue();
                    if (retentionChanged || retentionSetterValue == empty) {
                        retentionSetterValue = new MethodRef1(1, viewModel, SettingsViewModel.class, "setRetentionYears", "setRetentionYears(I)V", 0, 18);
                        composer.updateRememberedValue(retentionSetterValue);
                    }
                    ItemFilter retentionSetter = (ItemFilter) (KFunction) retentionSetterValue;
                    boolean purgeChanged = composer.changedInstance(viewModel);
                    Object purgeAction = composer.rememberedValue();
                    if (purgeChanged || purgeAction == empty) {
                        // requestPurge is wrapped as a no-argument action, unlike the one-argument
                        // setters.
                        purgeAction = new ActionContinuation(0, viewModel, SettingsViewModel.class, "requestPurge", "requestPurge()V", 0, 19);
                        composer.updateRememberedValue(purgeAction);
                    }
                    CoroutinesKt.retentionSection(retentionYears, retentionChoices, purgeStatus, retentionSetter, (Function0) (KFunction) purgeAction, composer, 0);
                    List communes = (List) communesState.getValue();
                    // A null communes list hides the section. The two cases use different
                    // replace-group keys, so the remembered purge reference in the non-null case
                    // does not shift the slots read after it when the list appears or disappears.
                    if (communes == null) {
                        composer.startReplaceGroup(-1699287109);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1699287108);
                        boolean communeChanged = composer.changedInstance(viewModel);
                        Object communePurge = composer.rememberedValue();
                        if (communeChanged || communePurge == empty) {
                            communePurge = new MethodRef1(1, viewModel, SettingsViewModel.class, "requestCommunePurge", "requestCommunePurge(Lexample/appdev/potable/ui/settings/CachedCommuneItem;)V", 0, 19);
                            composer.updateRememberedValue(communePurge);
                        }
                        CoroutinesKt.communeSection(communes, (ItemFilter) (KFunction) communePurge, composer, 0);
                        composer.endReplaceGroup();
                    }
                    AlertConfig alerts = snapshot.alerts;
                    List alertChoices = viewModel.alertChoices;
                    PermissionStatus permissionStatus = (PermissionStatus) permissionState.getValue();
                    // The enabled state must hold a non-null Boolean, because it is unboxed here
                    // and again before the toggle section.
                    boolean enabled = (Boolean) enabledState.getValue();
                    AlertState alertValue = (AlertState) alertState.getValue();
                    boolean alertChanged = composer.changedInstance(viewModel);
                    Object alertSetterValue = composer.rememberedValue();
                    if (alertChanged || alertSetterValue == empty) {
                        // setAlert takes an alert kind and a boolean, so it is wrapped as a
                        // two-argument function.
                        alertSetterValue = new MethodRef2(2, viewModel, SettingsViewModel.class, "setAlert", "setAlert(Lexample/appdev/potable/ui/settings/AlertKind;Z)V", 0, 4);
                        composer.updateRememberedValue(alertSetterValue);
                    }
                    Function2 alertSetter = (Function2) (KFunction) alertSetterValue;
                    boolean periodChanged = composer.changedInstance(viewModel);
                    Object periodSetterValue = composer.rememberedValue();
                    if (periodChanged || periodSetterValue == empty) {
                        periodSetterValue = new MethodRef1(1, viewModel, SettingsViewModel.class, "setAlertPeriodWeeks", "setAlertPeriodWeeks(I)V", 0, 20);
                        composer.updateRememberedValue(periodSetterValue);
                    }
                    ItemFilter periodSetter = (ItemFilter) (KFunction) periodSetterValue;
                    // The context action depends only on the context, so it is rebuilt when the
                    // context instance changes, not when the view model does.
                    boolean contextChanged = composer.changedInstance(context);
                    Object contextActionValue = composer.rememberedValue();
                    if (contextChanged || contextActionValue == empty) {
                        contextActionValue = new ContextAction(context, 3);
                        composer.updateRememberedValue(contextActionValue);
                    }
                    Function0 contextAction = (Function0) contextActionValue;
                    CheckStatus checkStatus = (CheckStatus) checkState.getValue();
                    boolean checkChanged = composer.changedInstance(viewModel);
                    Object checkActionValue = composer.rememberedValue();
                    if (checkChanged || checkActionValue == empty) {
                        checkActionValue = new ActionContinuation(0, viewModel, SettingsViewModel.class, "checkAlertsNow", "checkAlertsNow()V", 0, 20);
                        composer.updateRememberedValue(checkActionValue);
                    }
                    Function0 checkAction = (Function0) (KFunction) checkActionValue;
                    // This call takes the stored callback directly, uncached, alongside the
                    // remembered setters and actions.
                    UiHelpers.alertsSection(alerts, alertChoices, permissionStatus, enabled, alertValue, alertSetter, periodSetter, contextAction, this.callback, checkStatus, checkAction, composer, 0);
                    boolean flag = (Boolean) flagState.getValue();
                    boolean enabledAgain = (Boolean) enabledState.getValue();
                    // The non-short-circuit | makes both changedInstance checks run on every pass,
                    // so each records its comparison.
                    boolean firstChanged = composer.changedInstance(viewModel) | composer.changedInstance(context);
                    Object firstAction = composer.rememberedValue();
                    if (firstChanged || firstAction == empty) {
                        // The two PermissionLambda instances differ only in their last argument (0
                        // here, 1 below) and become the two handlers of the toggle section.
                        firstAction = new PermissionLambda(viewModel, context, 0);
                        composer.updateRememberedValue(firstAction);
                    }
                    ItemFilter firstHandler = (ItemFilter) firstAction;
                    boolean secondChanged = composer.changedInstance(viewModel) | composer.changedInstance(context);
                    Object secondAction = composer.rememberedValue();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new PermissionLambda(viewModel, context, 1);
                        composer.updateRememberedValue(secondAction);
                    }
                    SettingsUi.toggleSection(flag, firstHandler, (ItemFilter) secondAction, enabledAgain, composer, 0);
                    // Closes the column node opened above; this runs only when a snapshot was
                    // present.
                    composer.endNode();
                }
            } else {
                // Skipping leaves the previously composed content in place.
                composer.skipToGroupEnd();
            }
            return unit;
        }
        // Variant 0 slot meanings: title, header content, history load state, a two-argument open
        // function, histories by key, the HistoryResult, imports, two export handlers, and a
        // launcher passed to the result list content.
        String title = (String) this.titleOrSettings;
        ItemFilter content = (ItemFilter) this.contentOrViewModel;
        HistoryLoadState historyState = (HistoryLoadState) this.historyStateOrCommunes;
        Function2 onOpenMapAt = (Function2) this.openHandlerOrPermission;
        Map histories = (Map) this.historiesOrEnabled;
        HistoryResult result = (HistoryResult) this.modeOrAlertState;
        List imports = (List) this.importsOrStatus;
        ItemFilter onExportHistoryText = (ItemFilter) this.exportHandlerOrContext;
        ItemFilter onExportStoriesMarkdown = (ItemFilter) this.exportHandlerOrPurge;
        Callback3 launcher = (Callback3) this.launcherOrFlag;
        PaddingValues insets = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // Both weighted lists append this shared base modifier after a weight of 1.
        Modifier baseModifier = HistoryComponents.BASE_MODIFIER;
        insets.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.changed(insets) ? 4 : 2;
        }
        // This is the same skip test as the settings layout.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // Unlike the settings layout, this column does not scroll; it applies insets padding,
            // full width and a 640 width limit, and the lists below take space through a weight of
            // 1.
            Modifier modifier = Sizing.limitWidth(SettingsUi.fillWidth(PaddingKt.padding(EmptyModifier.INSTANCE, insets)), 640.0f);
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 constructor = NodeProperties.FACTORY;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeProperties.MEASURE_POLICY, composer, policy);
            NodeUpdater.set(NodeProperties.LOCALS, composer, locals);
            NodeUpdater.setKeyHash(composer, keyHash, NodeProperties.KEY_HASH);
            NodeUpdater.initialize(composer, NodeProperties.INIT);
            NodeUpdater.set(NodeProperties.MODIFIER, composer, materialized);
            // The header receives the title, the content callback and a localized string resource.
            SettingsUi.header(title, content, UiStrings.get(2131493106, composer), null, null, null, composer, 0, 56);
            // The open handler binds onOpenMapAt to histories and is rebuilt when either changes;
            // the | keeps both change checks running.
            boolean openChanged = composer.changed(onOpenMapAt) | composer.changedInstance(histories);
            Object openAction = composer.rememberedValue();
            if (openChanged || openAction == empty) {
                openAction = new BoundLambda(18, onOpenMapAt, histories);
                composer.updateRememberedValue(openAction);
            }
            ItemFilter openHandler = (ItemFilter) openAction;
            HistoryComponents.statusBar(historyState, this.callback, openHandler, composer, 0);
            // Result is idle, loading, error or success; any other type closes its group and
            // fails in Failures.noMatch with NoWhenBranchMatchedException.
            if (CoroutinesKt.areEqual(result, ResultIdle.INSTANCE)) {
                composer.startReplaceGroup(2081911069);
                // With an idle result, imports take priority. Without imports, the empty state
                // shows unless the history is still pending, in which case the group is left
                // empty.
                if (!imports.isEmpty()) {
                    composer.startReplaceGroup(114759493);
                    HistoryComponents.entryList(imports, onExportHistoryText, onExportStoriesMarkdown, new LayoutWeightElement(1.0f, false).then(baseModifier), composer, 0);
                    composer.endReplaceGroup();
                } else if (!(historyState instanceof PendingLoad)) {
                    composer.startReplaceGroup(115115218);
                    HistoryComponents.emptyState(0, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(115170956);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (CoroutinesKt.areEqual(result, ResultLoading.INSTANCE)) {
                composer.startReplaceGroup(2081926571);
                Messages.progressText(UiStrings.get(2131493107, composer), null, false, composer, 0, 6);
                composer.endReplaceGroup();
            } else if (result instanceof ResultError) {
                composer.startReplaceGroup(2081929834);
                Messages.errorText(UiStrings.format(2131493108, new Object[]{ErrorText.describe(((ResultError) result).cause, composer)}, composer), null, composer, 0, 2);
                composer.endReplaceGroup();
            } else {
                if (!(result instanceof ResultSuccess)) {
                    composer.startReplaceGroup(2081911466);
                    composer.endReplaceGroup();
                    Failures.noMatch();
                    return null;
                }
                composer.startReplaceGroup(115524945);
                Iterable items = ((ResultSuccess) result).items;
                // Rows are rebuilt only when items or histories change; otherwise the list
                // remembered from an earlier pass is reused.
                boolean itemsChanged = composer.changed(items) | composer.changed(histories);
                Object rows = composer.rememberedValue();
                if (itemsChanged || rows == empty) {
                    items.getClass();
                    histories.getClass();
                    Set seenKeys = new LinkedHashSet<>();
                    ArrayList builtRows = new ArrayList<>();
                    rows = builtRows;
                    // Each item gets a header; its entries follow only the first time its key appears.
                    for (ResultItem item : (Iterable<ResultItem>) items) {
                        List entries = (List) histories.get(item.key());
                        // A key with no histories entry is treated as an empty list, which gives a
                        // header flagged as having no entries.
                        if (entries == null) {
                            entries = EmptyLists.EMPTY;
                        }
                        SectionHeader header = new SectionHeader(item, !entries.isEmpty());
                        List section;
                        // seenKeys.add runs only for items with entries. Example: items A and B
                        // with key k1 mapped to [e1, e2], and C with key k2 absent, give header A,
                        // (A, e1), (A, e2), header B, header C; B's header is still flagged as
                        // having entries.
                        if (!entries.isEmpty() && seenKeys.add(item.key())) {
                            List headerOnly = CollectionsKt.listOf(header);
                            // The list is presized to the entry count.
                            ArrayList entryRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                            for (HistoryEntry entry : (List<HistoryEntry>) entries) {
                                entryRows.add(new SectionEntry(item, entry));
                            }
                            section = CollectionsKt.plus(headerOnly, entryRows);
                        } else {
                            section = CollectionsKt.listOf(header);
                        }
                        CollectionsKt.addAll(builtRows, section);
                    }
                    composer.updateRememberedValue(rows);
                }
                List rowList = (List) rows;
                Modifier listModifier = new LayoutWeightElement(1.0f, false).then(baseModifier);
                // The list content lambda captures the rows, the open function, the launcher and
                // the result, and is rebuilt when any of them changes.
                boolean listChanged = composer.changedInstance(rowList) | composer.changedInstance(result) | composer.changed(onOpenMapAt) | composer.changed(launcher);
                Object listContent = composer.rememberedValue();
                if (listChanged || listContent == empty) {
                    listContent = new ListContentLambda(rowList, onOpenMapAt, launcher, result, 10);
                    composer.updateRememberedValue(listContent);
                }
                // The result list receives the weighted modifier and the remembered content
                // lambda.
                HistoryComponents.resultList(listModifier, null, (ItemFilter) listContent, composer, 0, 2);
                composer.endReplaceGroup();
            }
            // Closes the column node opened above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
