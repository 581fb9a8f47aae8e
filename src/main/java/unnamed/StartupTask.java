package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The body of a start-up coroutine, launched in the application's scope: kind 0 runs a
 * SyncStartup, any other kind a ReadingStartup. It ends when the task's run does.
 */
public final class StartupTask implements Function2 {
    public final Object task;
    public final int kind;

    /** completion is unused: the coroutine's continuation comes with each invoke. */
    public StartupTask(Object task, Continuation completion, int kind) {
        this.task = task;
        this.kind = kind;
    }

    /** Runs the task in the coroutine whose continuation is given; the scope is unused. */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
                return ((SyncStartup) this.task).run((Continuation) continuation);
            default:
                return ((ReadingStartup) this.task).run((Continuation) continuation);
        }
    }
}
