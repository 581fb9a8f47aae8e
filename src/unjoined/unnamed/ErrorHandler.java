package unnamed;

public final class ErrorHandler extends SuspendLambda implements SuspendFunction3 {
    public final PesticideViewModel viewModel;

    public ErrorHandler(PesticideViewModel pesticideViewModel, CompletionContinuation completionContinuation) {
        super(3, completionContinuation);
        this.viewModel = pesticideViewModel;
    }

    @Override
    public final Object invoke(Object value0, Object value1, Object value2) {
        // The first two arguments are ignored. Only the continuation is used, passed to a fresh
        // instance.
        ErrorHandler errorHandler = new ErrorHandler(this.viewModel, (CompletionContinuation) value2);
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
