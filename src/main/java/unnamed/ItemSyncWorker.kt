/*
 * syncItemState gives the state a new epoch from a shared counter, runs a NotifyTask in the
 * scope's context if the scope is still open, and may post a SyncEvent with that epoch.
 * searchWithSync reports one query on a single state channel: ItemStarted, then exactly one
 * ItemError, ItemFound or ItemMixed.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay

suspend fun ScopeHandle.syncItemState(
    state: SyncState,
    config: SyncConfig,
    itemScope: Any?,
    shouldEmit: Boolean
) {
    val scope = this
    val pc = config.epochs()

    // The epoch is taken before the closed check, so a closed scope still uses one up; a counter
    // at 4 yields and stores 5.
    val newEpoch = (pc.source.counter as AtomicInteger).incrementAndGet()
    state.epoch = newEpoch

    // A closed scope fails with IllegalStateException, so no notify task runs and no event is posted.
    if (scope.closed.get()) {
        Logger.error("This scope has already been closed.")
        return
    }
    val notifyTask = NotifyTask(scope, itemScope, null, 2)
    kotlinx.coroutines.withContext(scope.context, notifyTask)

    if (shouldEmit) {
        // A null itemScope gives event id 0.
        val eventId = itemScope?.hashCode() ?: 0
        val syncEvent = SyncEvent(eventId, state.epoch, itemScope)
        config.events.post(syncEvent)
    }
}

suspend fun searchWithSync(
    viewModel: SearchViewModel,
    query: String,
    debounce: Boolean
) {
    val state = viewModel.searchState

    if (debounce) {
        delay(viewModel.searchDelay)
    }

    state.send(null, ItemStarted(query))

    // Cancellation is rethrown rather than reported, so only real failures become ItemError.
    val searchResult = try {
        viewModel.loadStartDate()
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: ServiceException) {
        state.send(null, ItemError(query, ErrorMapper.map(ex)))
        return
    } catch (ex: Exception) {
        state.send(null, ItemError(query, ErrorKind.UNEXPECTED))
        return
    }

    val outputItem = try {
        val tagsResult = viewModel.dataSource.fetch(query)
        // Tag entries present make an ItemMixed holding both results; none gives ItemFound with
        // the start-date result only.
        if (tagsResult.entries.isEmpty()) {
            ItemFound(query, searchResult)
        } else {
            ItemMixed(query, searchResult, tagsResult)
        }
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: ServiceException) {
        state.send(null, ItemError(query, ErrorMapper.map(ex)))
        return
    } catch (ex: Exception) {
        state.send(null, ItemError(query, ErrorKind.UNEXPECTED))
        return
    }

    state.send(null, outputItem)
}
