// The suspend blocks that ComplianceViewModel and SuspendBlock launch, as the Function2 (scope, continuation) that launch takes.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** A block launched as a coroutine: invoke runs [run] in the coroutine whose continuation it is given. */
abstract class LaunchedBlock : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    abstract suspend fun run()

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * View-model blocks chosen by kind. 22: ComplianceViewModel without a restored selection selects
 * the history years of the settings. 17: SearchViewModel locates the device again, once its
 * "locate me" block is reset (SuspendBlock's default label).
 */
class ScopedTask(private val owner: Any, completion: Continuation<*>?, private val kind: Int) : LaunchedBlock() {
    override suspend fun run() {
        when (kind) {
            22 -> {
                val model = owner as ComplianceViewModel
                val years = (model.yearOptions as SettingsStore).historyYears.first()
                if (model.selectedYears.value == null) model.selectYears(years)
            }
            17 -> (owner as SearchViewModel).locate()
            else -> throw IllegalStateException("ScopedTask kind $kind")
        }
    }
}

/** restartLoading's load: the history over [years] years, shown once loaded; a failure is kept in errorState. */
class LoadTask(private val model: ComplianceViewModel, private val years: Any, private val ignoreCache: Boolean, completion: Continuation<*>?) :
    LaunchedBlock() {
    override suspend fun run() = loadHistory(model, years as Int, ignoreCache)
}

/** refresh's load: the history over [years] years fetched again, what is shown staying until it comes. */
class ComplianceLoadTask(private val model: ComplianceViewModel, private val years: Int, completion: Continuation<*>?) : LaunchedBlock() {
    override suspend fun run() = loadHistory(model, years, true)
}

private suspend fun loadHistory(model: ComplianceViewModel, years: Int, ignoreCache: Boolean) {
    try {
        model.yearsState.value = model.loadDataForYears(years, ignoreCache)
        model.errorState.value = null
    } catch (e: CancellationException) {
        throw e
    } catch (e: ServiceException) {
        model.errorState.value = ErrorMapper.map(e)
    } catch (e: Exception) {
        model.errorState.value = ErrorKind.UNEXPECTED
    } finally {
        model.loadingState.value = false
    }
}
