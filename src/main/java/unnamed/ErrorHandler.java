package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final PesticideViewModel viewModel;
    /** The view model's list state (Failed once its load failed), which ActionContinuation's kinds 13 and 16 read. */
    public final MutableStateFlow state;

    public ErrorHandler(PesticideViewModel pesticideViewModel, Continuation completionContinuation) {
        super(3, completionContinuation);
        this.viewModel = pesticideViewModel;
        this.state = pesticideViewModel.state;
    }

    /** Loads the view model's list again after its load failed (kinds 13 and 16). */
    public final void retry() {
        this.viewModel.retry();
    }

    @Override
    public final Object invoke(Object value0, Object value1, Object value2) {
        // The first two arguments are ignored. Only the continuation is used, passed to a fresh
        // instance.
        ErrorHandler errorHandler = new ErrorHandler(this.viewModel, (Continuation) value2);
        return errorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Whatever failed, the error is recorded as UNEXPECTED, and then the list is rebuilt with
        // that error kind set.
        this.viewModel.errorKind = ErrorKind.UNEXPECTED;
        this.viewModel.updateListFromResponse();
        return Unit.INSTANCE;
    }
}
