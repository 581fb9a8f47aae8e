// PotableApi's pieces over OkHttp: the call's event logger, the suspending await of a call, the parameters of a content type.
package unnamed

import java.io.IOException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.EventListener
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody

private val apiLog: java.util.logging.Logger = java.util.logging.Logger.getLogger("PotableApi")

/** The OkHttp event listener factory of PotableApi's clients: logs each call's end or failure. */
fun createLogger(): EventListener.Factory = object : EventListener.Factory {
    override fun create(call: Call): EventListener = RequestLogger()
}

private class RequestLogger : EventListener() {
    private var startNanos = 0L

    override fun callStart(call: Call) {
        startNanos = System.nanoTime()
        apiLog.fine { "GET ${call.request().url}" }
    }

    override fun callEnd(call: Call) {
        apiLog.fine { "done in ${elapsedMillis()} ms: ${call.request().url}" }
    }

    override fun callFailed(call: Call, ioe: IOException) {
        // The flag is down once the coroutine that awaited the call has been cancelled.
        val awaited = call.request().tag(VolatileFlag::class)?.running ?: true
        if (awaited) {
            apiLog.info { "failed after ${elapsedMillis()} ms: ${call.request().url}: $ioe" }
        } else {
            apiLog.fine { "cancelled: ${call.request().url}" }
        }
    }

    private fun elapsedMillis(): Long = (System.nanoTime() - startNanos) / 1_000_000L
}

/**
 * Enqueues [call] and suspends until its response. A 2xx response gives its body (the caller
 * closes it); another status throws HttpStatusException, a failure in transit TransientException.
 * [flag] is up while the response is awaited; when the coroutine is cancelled it goes down and the
 * call is cancelled.
 */
suspend fun awaitResponseBody(call: Call, flag: VolatileFlag): ResponseBody =
    suspendCancellableCoroutine { continuation ->
        flag.running = true
        continuation.invokeOnCancellation {
            flag.running = false
            call.cancel()
        }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(TransientException(e))
            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    response.close()
                    continuation.resumeWithException(HttpStatusException(response.code))
                    return
                }
                continuation.resume(response.body) { _, _, _ -> response.close() }
            }
        })
    }

private val PARAMETER = Regex(";\\s*(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)=(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)|\"([^\"]*)\"))?")

/**
 * The parameters of a content type, names and values alternating, in the order written
 * ("text/plain; charset=utf-8" gives ["charset", "utf-8"]), read as OkHttp's MediaType reads them.
 */
fun parameterNamesAndValues(mediaType: MediaType): Array<String> {
    val text = mediaType.toString()
    val out = ArrayList<String>()
    var at = text.indexOf(';').takeIf { it >= 0 } ?: return emptyArray()
    while (at < text.length) {
        val match = PARAMETER.matchAt(text, at) ?: break
        at = match.range.last + 1
        val name = match.groups[1]?.value ?: continue
        val value = match.groups[2]?.value ?: match.groups[3]?.value ?: continue
        out += name
        out += value
    }
    return out.toTypedArray()
}
