package unnamed;

import kotlin.Unit;

/** The answer to the search screen's location permission request (kind 13, the only one built): the model locates or reports the refusal. */
public final class ModelLambda implements Action1 {
    public final int kind;
    public final SearchViewModel model;

    public ModelLambda(int kind, SearchViewModel model) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public Object invoke(Object granted) {
        this.model.onPermissionResult((Boolean) granted);
        return Unit.INSTANCE;
    }
}
