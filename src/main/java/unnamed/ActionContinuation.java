/*
 * Runs one of several short no-argument callbacks, chosen by the integer kind fixed at
 * construction: invoke casts the inherited receiver to the type that branch expects and acts on
 * it. Most branches work on view-model state held in ResultChannel fields. They write a value,
 * move a RunState between IDLE, CONFIRMING and RUNNING with compare-and-set loops, or launch a
 * coroutine in the receiver's scope. Other branches set up content capture for a View, finish a
 * pass of focus-event delivery, release a source's scope and connection, or enqueue a one-time
 * WorkManager job. Every branch except 2, 3 and 6 returns Unit when it returns normally.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import androidx.collection.MutableScatterSet;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat;
import androidx.compose.ui.platform.coreshims.ViewCompatShims;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.NetworkRequestCompat;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import io.github.dorlaria.potable.alert.AlertWorker;

import java.io.Closeable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One instance is one bound callback. kind is final, so the branch that invoke runs never changes
 * after construction.
 */
public final class ActionContinuation extends AbstractAction implements Function0 {
    public final int kind;

    /**
     * The remaining arguments reach AbstractAction in the order arity, flags, owner, target, name,
     * cookie. Only kind is kept in this class.
     */
    public ActionContinuation(int arity, Object target, Class owner, String name, String cookie, int flags, int kind) {
        super(arity, flags, owner, target, name, cookie);
        this.kind = kind;
    }

    /**
     * Invokes the lambda or callback.
     *
     * @return the result of invoking the lambda or callback
     */
    @Override
    public final Object invoke() {
        // Any Throwable from a branch is rethrown unchanged through sneakyThrow, including checked
        // ones such as the IOException that close can raise.
        try {
            int i = this.kind;
            RunState runState = RunState.RUNNING;
            RunState runState2 = RunState.IDLE;
            RunState runState3 = RunState.CONFIRMING;
            Unit unit = Unit.INSTANCE;
            // Each case casts this receiver to its own expected type. Pairing a kind with a
            // receiver of another type therefore fails with ClassCastException.
            Object obj = this.receiver;
            switch (i) {
                case 0:
                    PesticideViewModel pesticideViewModel = (PesticideViewModel) obj;
                    ResultChannel resultChannel = pesticideViewModel.flagState;
                    Boolean bool = Boolean.FALSE;
                    // The getClass call only forces a NullPointerException if the channel field is
                    // null. The channel is then updated to false.
                    resultChannel.getClass();
                    resultChannel.update(null, bool);
                    return unit;

                case 1:
                    SettingsViewModel alertSettingsViewModel = (SettingsViewModel) obj;
                    ResultChannel resultChannel2 = alertSettingsViewModel.flagChannel;
                    Boolean bool2 = Boolean.FALSE;
                    // Kind 1 does what kind 0 does, but on the settings view model's flag channel.
                    resultChannel2.getClass();
                    resultChannel2.update(null, bool2);
                    return unit;

                case 2:
                    View view = (View) obj;
                    int i2 = Build.VERSION.SDK_INT;
                    ContentCaptureSessionCompat handle = null;
                    // Content-capture importance is set only from API 30. From API 29 the view's
                    // session is wrapped if it exists. Below 29, or with no session, the result is
                    // null.
                    if (i2 >= 30) {
                        ViewCompatShims.setImportantForContentCapture(view, 1);
                    }
                    if (i2 >= 29) {
                        ContentCaptureSession session = view.getContentCaptureSession();
                        if (session != null) {
                            handle = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view);
                        }
                    }
                    return handle;

                case 3:
                    return ((ActivityHolder) obj).getActivity();

                case 4:
                    ScopeOwner scopeOwner = (ScopeOwner) obj;
                    scopeOwner.getClass();
                    // Starts ScopeAction with code 3 in the owner's scope and returns without
                    // waiting for it.
                    CoroutinesKt.launch(ScopeProvider.scopeOf(scopeOwner), null, null, new ScopeAction(scopeOwner, null, 3), 3);
                    return unit;

                case 5:
                    FocusTracker focusTracker = (FocusTracker) obj;
                    MutableScatterSet parentNodesSet = focusTracker.parentNodes;
                    MutableScatterSet childrenSet = focusTracker.childNodes;
                    NodeHolder holder = focusTracker.holder;
                    NodeRef currentNode = holder.getNode();
                    FocusStateImpl focusState = FocusStateImpl.Inactive;
                    // With no current node, every node still queued in childNodes is sent
                    // Inactive.
                    if (currentNode == null) {
                        // Walks the occupied slots of the set's hash table, eight control bytes per word.
                        Object[] values = childrenSet.elements;
                        long[] metadata = childrenSet.metadata;
                        int last = metadata.length - 2;
                        if (last >= 0) {
                            int i3 = 0;
                            while (true) {
                                long meta = metadata[i3];
                                // The mask test skips words that hold no full slot. Inside a word,
                                // a control byte below 128 marks a full slot, and that element's
                                // index is word index times 8 plus the byte's position. meta is
                                // shifted right by 8 after each byte.
                                if ((((~meta) << 7) & meta & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // count is 8 for every word before last and 7 for the word at
                                    // last. For example, with last = 2: at i3 = 0, ~(0-2) = 1 and
                                    // 1 >>> 31 = 0, giving 8; at i3 = 2, ~0 = -1 and -1 >>> 31 =
                                    // 1, giving 7.
                                    int count = 8 - ((~(i3 - last)) >>> 31);
                                    for (int i4 = 0; i4 < count; i4++) {
                                        if ((meta & 255) < 128) {
                                            ((FocusEventModifierNode) values[(i3 << 3) + i4]).onFocusEvent(focusState);
                                        }
                                        meta >>= 8;
                                    }
                                    // A short count only happens on the last word, so breaking
                                    // here ends the walk.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (i3 == last) {
                                    break;
                                } else {
                                    i3++;
                                }
                            }
                        }
                    } else if (currentNode.attached) {
                        // A node queued in parentNodes has its state reset before getFocusState
                        // reads it.
                        if (parentNodesSet.contains(currentNode)) {
                            currentNode.resetState();
                        }
                        androidx.compose.ui.focus.FocusState fromParent = currentNode.getFocusState();
                        ModifierNode node = currentNode.node;
                        // The walk below needs an attached modifier node; NodeChecks.fail reports
                        // one that is not attached.
                        if (!node.attached) {
                            NodeChecks.fail("visitAncestors called on an unattached node");
                        }
                        ModifierNode node2 = node;
                        int i5 = 0;
                        LayoutNodeBase layoutNode = NodeUtils.getLayoutNode(currentNode);
                        while (layoutNode != null) {
                            // A layout node whose aggregate mask has neither bit of 0x1400 set is
                            // passed over without walking its chain.
                            if ((layoutNode.nodeChain.node.aggregate & 0x1400) != 0) {
                                while (node2 != null) {
                                    int i6 = node2.kindMask;
                                    if ((i6 & 0x1400) != 0) {
                                        // i5 counts nodes with bit 1024 met so far, including the
                                        // current one. While the count is at most 1, a queued node
                                        // receives fromParent; once it is higher, a queued node
                                        // receives ActiveParent.
                                        if ((i6 & 1024) != 0) {
                                            i5++;
                                        }
                                        if ((node2 instanceof FocusEventModifierNode) && childrenSet.contains(node2)) {
                                            if (i5 <= 1) {
                                                ((FocusEventModifierNode) node2).onFocusEvent(fromParent);
                                            } else {
                                                ((FocusEventModifierNode) node2).onFocusEvent(FocusStateImpl.ActiveParent);
                                            }
                                            // Removing the notified node means the sweep below
                                            // does not also send it Inactive, so it gets one event
                                            // per pass.
                                            childrenSet.remove(node2);
                                        }
                                    }
                                    node2 = node2.next;
                                }
                            }
                            LayoutNodeBase parent = layoutNode.getParent();
                            NodeChain chain;
                            // After a layout node's chain is done, the walk continues at the head
                            // of the parent's chain. It ends when there is no parent.
                            node2 = (parent == null || (chain = parent.nodeChain) == null) ? null : chain.head;
                            layoutNode = parent;
                        }
                        // Queued nodes that the ancestor walk did not reach get Inactive, found by
                        // the same slot walk as above.
                        Object[] values2 = childrenSet.elements;
                        long[] metadata2 = childrenSet.metadata;
                        int last2 = metadata2.length - 2;
                        if (last2 >= 0) {
                            int i7 = 0;
                            while (true) {
                                long meta2 = metadata2[i7];
                                if ((((~meta2) << 7) & meta2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                    int count2 = 8 - ((~(i7 - last2)) >>> 31);
                                    for (int i8 = 0; i8 < count2; i8++) {
                                        if ((meta2 & 255) < 128) {
                                            ((FocusEventModifierNode) values2[(i7 << 3) + i8]).onFocusEvent(focusState);
                                        }
                                        meta2 >>= 8;
                                    }
                                    if (count2 != 8) {
                                        break;
                                    }
                                }
                                if (i7 == last2) {
                                    break;
                                } else {
                                    i7++;
                                }
                            }
                        }
                    }
                    // A detached current node skips both notification passes but still reaches
                    // this cleanup. The holder is reset when it has no node or its root ended
                    // Inactive.
                    if (holder.getNode() == null || holder.root.getFocusState() == focusState) {
                        holder.reset();
                    }
                    // Clearing both sets and the pending flag lets the next invalidation start a
                    // fresh pass.
                    parentNodesSet.clear();
                    childrenSet.clear();
                    focusTracker.invalidationPending = false;
                    return unit;

                case 6:
                    return NodeRef.resolve(((NodeProvider) obj).node);

                case 7:
                    ((Filterer) obj).selectedState.reset(null);
                    return unit;

                case 8:
                    Filterer filterer = (Filterer) obj;
                    ResultChannel resultChannel3 = filterer.selectedState;
                    // The selected item is read and cleared before ItemAction code 20 is launched.
                    // A second call with nothing selected does nothing.
                    AlertItem alertItem = (AlertItem) resultChannel3.getValue();
                    if (alertItem != null) {
                        resultChannel3.reset(null);
                        CoroutinesKt.launch(ScopeProvider.scopeOf(filterer), null, null, new ItemAction(filterer, alertItem, null, 20), 3);
                    }
                    return unit;

                case 9:
                    ((Filterer) obj).selectedState.reset(null);
                    return unit;

                case 10:
                    SearchRequest searchRequest = (SearchRequest) obj;
                    // search(true) runs only when state holds a value and no job is active, so
                    // repeated calls do not start overlapping searches.
                    if (searchRequest.state.getValue() != null) {
                        Job requestJob = searchRequest.job;
                        if (requestJob == null || !requestJob.isActive()) {
                            searchRequest.search(true);
                        }
                    }
                    return unit;

                // Kind 11 does the same as kind 10.
                case 11:
                    SearchRequest searchRequest2 = (SearchRequest) obj;
                    if (searchRequest2.state.getValue() != null) {
                        Job requestJob2 = searchRequest2.job;
                        if (requestJob2 == null || !requestJob2.isActive()) {
                            searchRequest2.search(true);
                        }
                    }
                    return unit;

                case 12:
                    SearchRequest searchRequest3 = (SearchRequest) obj;
                    if (searchRequest3.state.getValue() != null) {
                        // Unlike kinds 10 and 11, this branch calls search(false) without checking
                        // for a running job.
                        searchRequest3.search(false);
                    }
                    return unit;

                case 13:
                    ErrorHandler errorHandler = (ErrorHandler) obj;
                    // retry runs only from a Failed state; any other state makes this a no-op.
                    // Kind 16 does the same.
                    if (errorHandler.state.getValue() instanceof Failed) {
                        errorHandler.retry();
                    }
                    return unit;

                case 14:
                    ((PesticideViewModel) obj).reset();
                    return unit;

                case 15:
                    ItemSource itemSource = (ItemSource) obj;
                    // The scope is cancelled first, then the source is released, the pool closed,
                    // and finally the connection closed if there is one. A null coroutineScope or
                    // connectionManager ends in throwUninitialized naming that field, followed by
                    // throw null, so the call does not return normally. A null manager is only
                    // found after the cancel and release have already run.
                    CoroutineScope coroutineScope = itemSource.scope;
                    if (coroutineScope != null) {
                        NodeUtils.cancel(coroutineScope, null);
                        itemSource.release();
                        ConnectionManager connectionManager = itemSource.connectionManager;
                        if (connectionManager != null) {
                            ConnectionPool connectionPool = (ConnectionPool) connectionManager.pool;
                            connectionPool.close();
                            Closeable closeableConnection = (Connection) connectionManager.connection;
                            if (closeableConnection != null) {
                                closeableConnection.close();
                            }
                            return unit;
                        }
                        CoroutinesKt.throwUninitialized("connectionManager");
                        throw null;
                    }
                    CoroutinesKt.throwUninitialized("coroutineScope");
                    throw null;

                case 16:
                    ErrorHandler errorHandler2 = (ErrorHandler) obj;
                    if (errorHandler2.state.getValue() instanceof Failed) {
                        errorHandler2.retry();
                    }
                    return unit;

                case 17:
                    SettingsViewModel alertSettingsViewModel2 = (SettingsViewModel) obj;
                    // Only a caller that moves the state from CONFIRMING to RUNNING launches
                    // ScopeAction code 15. From any other state nothing happens, so one
                    // confirmation cannot start the job twice.
                    if (alertSettingsViewModel2.state.compareAndSet(runState3, runState)) {
                        CoroutinesKt.launch(ScopeProvider.scopeOf(alertSettingsViewModel2), null, null, new ScopeAction(alertSettingsViewModel2, null, 15), 3);
                    }
                    return unit;

                case 18:
                    ResultChannel resultChannel4 = ((SettingsViewModel) obj).state;
                    Object obj2;
                    RunState nextState;
                    // The compare-and-set is retried until it succeeds. CONFIRMING becomes IDLE,
                    // and any other state is written back unchanged. Kind 24 does the same.
                    do {
                        obj2 = resultChannel4.getValue();
                        nextState = (RunState) obj2;
                        if (nextState == runState3) {
                            nextState = runState2;
                        }
                    } while (!resultChannel4.compareAndSet(obj2, nextState));
                    return unit;

                case 19:
                    ResultChannel resultChannel5 = ((SettingsViewModel) obj).state;
                    Object obj3;
                    RunState nextState2;
                    do {
                        obj3 = resultChannel5.getValue();
                        nextState2 = (RunState) obj3;
                        // Any state other than RUNNING becomes CONFIRMING; RUNNING is left as it
                        // is.
                        if (nextState2 != runState) {
                            nextState2 = runState3;
                        }
                    } while (!resultChannel5.compareAndSet(obj3, nextState2));
                    return unit;

                case 20:
                    SettingsViewModel alertSettingsViewModel3 = (SettingsViewModel) obj;
                    WorkState workState = alertSettingsViewModel3.workState;
                    // This branch acts only when a work state exists and the network is connected.
                    // It then marks pending, keeps source only if it is an ImmediateAlertSource
                    // (null otherwise), and enqueues one AlertWorker run.
                    if (workState != null && ((NetworkState) alertSettingsViewModel3.networkStateHolder.stateFlow.getValue()).connected) {
                        alertSettingsViewModel3.pending = true;
                        AlertSource alertSource = alertSettingsViewModel3.source;
                        alertSettingsViewModel3.alertSource = alertSource instanceof ImmediateAlertSource ? (ImmediateAlertSource) alertSource : null;
                        WorkManagerImpl workManager = (WorkManagerImpl) workState.workManager.getValue();
                        OneTimeWorkRequest.Builder workRequestBuilder = new OneTimeWorkRequest.Builder(AlertWorker.class);
                        Object emptyData = Data.EMPTY;
                        LinkedHashSet linkedHashSet = new LinkedHashSet();
                        NetworkRequestCompat dataHolder = new NetworkRequestCompat(null);
                        Set set = CollectionsKt.toSet(linkedHashSet);
                        Object obj4 = Constraints.NONE;
                        NetworkType requiredNetworkType = NetworkType.CONNECTED;
                        // The request requires a connected network. The set built from the empty
                        // LinkedHashSet is empty.
                        Constraints constraintsData = new Constraints(dataHolder, requiredNetworkType, false, false, false, false, -1L, -1L, set);
                        workRequestBuilder.getWorkSpec$work_runtime_release().constraints = constraintsData;
                        OneTimeWorkRequest workRequest = (OneTimeWorkRequest) workRequestBuilder.build();
                        workManager.getClass();
                        List workRequests = SampleListUtils.listOf(workRequest);
                        // The work is unique under the name alert-check-now with policy KEEP.
                        // While unfinished work under that name exists, WorkManager keeps it and
                        // drops this request.
                        WorkContinuationImpl workEnqueuer = new WorkContinuationImpl(workManager, "alert-check-now", ExistingWorkPolicy.KEEP, workRequests);
                        workEnqueuer.enqueue();
                    }
                    return unit;

                case 21:
                    ((SettingsViewModel) obj).alertChannel.reset(null);
                    return unit;

                case 22:
                    SettingsViewModel alertSettingsViewModel4 = (SettingsViewModel) obj;
                    ResultChannel resultChannel6 = alertSettingsViewModel4.alertChannel;
                    Object obj5;
                    ItemGroup pendingAlert;
                    // The loop takes the pending alert and clears the channel in one
                    // compare-and-set. Concurrent callers therefore cannot both launch
                    // AlertLauncher code 9 for the same alert.
                    do {
                        obj5 = resultChannel6.getValue();
                        pendingAlert = (ItemGroup) obj5;
                    } while (!resultChannel6.compareAndSet(obj5, null));
                    if (pendingAlert != null) {
                        CoroutinesKt.launch(ScopeProvider.scopeOf(alertSettingsViewModel4), null, null, new AlertLauncher(alertSettingsViewModel4, pendingAlert, null, 9), 3);
                    }
                    return unit;

                case 23:
                    ((SettingsViewModel) obj).alertChannel.reset(null);
                    return unit;

                case 24:
                    ResultChannel resultChannel7 = ((SettingsViewModel) obj).state;
                    Object obj6;
                    RunState nextState3;
                    do {
                        obj6 = resultChannel7.getValue();
                        nextState3 = (RunState) obj6;
                        if (nextState3 == runState3) {
                            nextState3 = runState2;
                        }
                    } while (!resultChannel7.compareAndSet(obj6, nextState3));
                    return unit;

                case 25:
                    PesticideViewModel pesticideViewModel2 = (PesticideViewModel) obj;
                    // The fetch is retried with the stored error flag; a null flag leaves nothing
                    // to retry.
                    Boolean bool3 = (Boolean) pesticideViewModel2.errorState.getValue();
                    if (bool3 != null) {
                        boolean booleanValue = bool3.booleanValue();
                        CoroutinesKt.launch(ScopeProvider.scopeOf(pesticideViewModel2), null, null, new PesticideFetch(null, pesticideViewModel2, booleanValue), 3);
                    }
                    return unit;

                case 26:
                    PesticideViewModel pesticideViewModel3 = (PesticideViewModel) obj;
                    // With no response the view model resets; otherwise it refreshes with both
                    // flags true.
                    if (pesticideViewModel3.response == null) {
                        pesticideViewModel3.reset();
                    } else {
                        pesticideViewModel3.refresh(true, true);
                    }
                    return unit;

                case 27:
                    ((PesticideViewModel) obj).reset();
                    return unit;

                case 28:
                    PesticideViewModel pesticideViewModel4 = (PesticideViewModel) obj;
                    // The last query is rerun with true; before any query has been stored, nothing
                    // happens.
                    String str = pesticideViewModel4.query;
                    if (str != null) {
                        pesticideViewModel4.search(str, true);
                    }
                    return unit;

                default:
                    SearchViewModel searchViewModel = (SearchViewModel) obj;
                    kotlinx.coroutines.flow.MutableStateFlow resultChannel8 = searchViewModel.getSearchState();
                    RegexReplacer regexReplacer = new RegexReplacer("\\s+");
                    // The input is whitespace-collapsed and must be at least 3 characters long; a
                    // two-character query does nothing.
                    String collapseWhitespace = SearchStateKt.collapseWhitespace(searchViewModel.getQueryInput().getValue());
                    if (SearchStateKt.collapseWhitespace(collapseWhitespace).length() >= 3) {
                        Job requestJob3 = searchViewModel.getSearchJob();
                        SearchState currentState;
                        // alreadySearching is true when a job is active and the state is
                        // ItemStarted for this exact query.
                        boolean alreadySearching = requestJob3 != null && requestJob3.isActive()
                                && (currentState = (SearchState) resultChannel8.getValue()) instanceof ItemStarted
                                && ((ItemStarted) currentState).query.equals(collapseWhitespace);
                        Job requestJob4 = searchViewModel.getSearchJob();
                        // alreadyDone is true when no job is active, this query equals the last
                        // one searched, and the state is not ItemError. An error state therefore
                        // lets the same query run again.
                        boolean alreadyDone = (requestJob4 == null || !requestJob4.isActive()) && collapseWhitespace.equals(searchViewModel.getQuery()) && !(resultChannel8.getValue() instanceof ItemError);
                        if (!alreadySearching && !alreadyDone) {
                            // Only a query that is neither in flight nor already answered starts a
                            // search, with false.
                            searchViewModel.search(collapseWhitespace, false);
                        }
                    }
                    return unit;
            }
        } catch (Throwable thrown) {
            // The original Throwable leaves invoke as is, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from close()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the Throwable is thrown unchanged. The
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
