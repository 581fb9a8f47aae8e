// The runner and the target of DatabaseCoroutine's second task, which runs a block on a target.
package unnamed

/** Runs a block on a target (DatabaseCoroutine's second task). */
interface TaskRunner {
    suspend fun execute(target: TaskTarget, block: Function2<Any?, Any?, Any?>): Any?
}

/** What a [TaskRunner] runs a block on. */
interface TaskTarget
