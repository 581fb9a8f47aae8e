package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/** kotlinx.coroutines' StandaloneCoroutine (package-private there): the job of a launched block. */
public abstract class TaskBase extends AbstractCoroutine {
    public TaskBase(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }
}
