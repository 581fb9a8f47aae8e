package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

/**
 * Invokes one of four view-model actions on the bound receiver, choosing by resumeLabel. Labels 0
 * and 3 and above act on a SearchViewModel, and labels 1 and 2 act on a ComplianceViewModel. Every
 * branch returns Unit. Each branch reads the receiver's current flow values, then either calls
 * back into the view model or launches a coroutine in its scope.
 */
public final class SuspendBlock extends BoundFunctionReference implements NoArgFunction {
    public final int resumeLabel;

    public SuspendBlock(int i, Object owner, Class ownerClass, String name, String type, int label, int resumeLabel) {
        super(i, label, ownerClass, owner, name, type);
        this.resumeLabel = resumeLabel;
    }

    @Override
    public final Object invokeSuspend() {
        int i = this.resumeLabel;
        Unit unit = UnitValue.INSTANCE;

        switch (i) {
            case 0: {
                SearchViewModel owner = (SearchViewModel) this.receiver;
                MutableStateFlow state = owner.getSearchState();
                Object val = state.getValue();
                ItemError categoryChecking = null;
                // Only an ItemError state carries a query to retry, so any other state leaves the
                // search alone.
                if (val instanceof ItemError) {
                    categoryChecking = (ItemError) val;
                }
                if (categoryChecking != null) {
                    owner.search(categoryChecking.query, false);
                }
                return unit;
            }
            case 1: {
                ComplianceViewModel viewModel = (ComplianceViewModel) this.receiver;
                ResultChannel yearsStateFlow = viewModel.yearsState;
                ResultChannel selectedYearFlow = viewModel.selectedYears;
                Job loadingJob = viewModel.loadJob;
                boolean isLoadingActive = loadingJob != null && loadingJob.isActive();
                // A running load job blocks a second launch; storing the new job in loadJob below
                // is what makes later calls see it.
                if (isLoadingActive) return unit;

                Object yearsState = yearsStateFlow.getValue();
                // With years already loaded or known empty, only the selected year's data needs
                // loading, so loadingState turns true and a ComplianceLoadTask runs. Any other
                // years state restarts the whole load.
                if ((yearsState instanceof LoadedState) || (yearsState instanceof NoDataState)) {
                    Integer year = (Integer) selectedYearFlow.getValue();
                    if (year != null) {
                        int yearValue = year;
                        ResultChannel loadingState = viewModel.loadingState;
                        Boolean isLoading = true;
                        loadingState.updateState(null, isLoading);
                        ComplianceLoadTask jobBlock = new ComplianceLoadTask(viewModel, yearValue, null);
                        viewModel.loadJob = CoroutinesKt.launch(ViewModelScopes.scopeOf(viewModel), null, null, jobBlock, 3);
                    }
                } else {
                    Object year = selectedYearFlow.getValue();
                    if (year != null) {
                        viewModel.restartLoading(true);
                    }
                }
                return unit;
            }
            case 2: {
                ComplianceViewModel viewModel = (ComplianceViewModel) this.receiver;
                ResultChannel selectedYearFlow = viewModel.selectedYears;
                Object year = selectedYearFlow.getValue();
                // Restarting needs a selected year, and nothing happens without one.
                if (year != null) {
                    viewModel.restartLoading(true);
                }
                return unit;
            }
            default: {
                SearchViewModel viewModel = (SearchViewModel) this.receiver;
                MutableStateFlow state = viewModel.getLocateState();
                // The locate state is reset to idle before the follow-up task is launched, so
                // observers see idle first.
                Object idle = IdleState.INSTANCE;
                state.setValue(idle);
                ScopedTask resetLogic = new ScopedTask(viewModel, null, 17);
                CoroutinesKt.launch(ViewModelScopes.scopeOf(viewModel), null, null, resetLogic, 3);
                return unit;
            }
        }
    }
}
