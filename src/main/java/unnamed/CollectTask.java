/*
 * Task that, when run, applies its ItemFilter to its AlertItem and returns Unit; the filter and
 * item are fixed at construction.
 */
package unnamed;

import kotlin.Unit;

public final class CollectTask implements Task {
    public final int kind;
    public final ItemFilter query;
    public final AlertItem observable;

    public CollectTask(ItemFilter query, AlertItem observable, int kind) {
        this.kind = kind;
        this.query = query;
        this.observable = observable;
    }

    @Override
    public final Object run() {
        // Kind 0 and every other kind take the same steps, so kind does not change what run does
        // or returns.
        switch (this.kind) {
            case 0: {
                ItemFilter query = this.query;
                AlertItem observable = this.observable;
                query.apply(observable);
                return Unit.INSTANCE;
            }
            default: {
                ItemFilter query = this.query;
                AlertItem observable = this.observable;
                query.apply(observable);
                return Unit.INSTANCE;
            }
        }
    }
}
