package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final PesticideViewModel viewModel;

    public ErrorHandler(PesticideViewModel pesticideViewModel, Continuation completionContinuation) {
        super(3, completionContinuation);
        this.viewModel = pesticideViewModel;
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
