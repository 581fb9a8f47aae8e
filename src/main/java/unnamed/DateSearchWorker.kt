package unnamed

import androidx.room.util.performSuspending
import java.time.LocalDate
import java.util.concurrent.CancellationException

suspend fun searchByDate(
    searchRequest: SearchRequest,
    sessionId: LocalDate,
    collectTags: Boolean,
    emitFlag: Boolean
) {
    val service = searchRequest.service
    val accountId = searchRequest.accountId
    val profileId = searchRequest.profileId
    val filters = searchRequest.filters
    val results = searchRequest.results
    val loading = searchRequest.loading
    val errors = searchRequest.errors

    var errorKind: ErrorKind? = null
    try {
        val resp = service.search(accountId, profileId, filters, sessionId, collectTags)
        val outputItem =
            if (resp == null || resp.items.isEmpty()) Empty else Success(resp)
        results.send(null, outputItem)
    } catch (ex: ServiceException) {
        errorKind = ErrorMapper.map(ex)
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        errorKind = ErrorKind.UNEXPECTED
    }

    if (errorKind != null) {
        // emitFlag sends errors to the separate errors channel instead of as Failed on results.
        if (emitFlag) {
            errors.send(null, errorKind)
        } else {
            results.send(null, Failed(errorKind))
        }
    }
    // Loading is cleared after success and after any mapped error, but not on cancellation.
    loading.send(null, false)
}

suspend fun checkItemSource(
    itemSource: ItemSource,
    collectTags: Boolean,
    forceRefresh: Boolean,
    filter: ItemFilter
): Any? {
    // Room's performSuspending: collectTags is its read-only flag, forceRefresh its in-transaction flag.
    return performSuspending(itemSource, collectTags, forceRefresh, filter)
}

suspend fun fetchWithFlags(
    sourceActor: ItemSource,
    collectTags: Boolean,
    forceRefresh: Boolean,
    filter: ItemFilter
): Any? {
    // The same call with the flags the other way round: forceRefresh is read-only, collectTags in-transaction.
    return performSuspending(sourceActor, forceRefresh, collectTags, filter)
}
