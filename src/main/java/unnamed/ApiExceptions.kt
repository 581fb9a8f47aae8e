// The failures of PotableApi (Hub'Eau over OkHttp) and of the decoding of its rows.
package unnamed

import java.io.IOException

/** Any failure to get usable data from Hub'Eau; what the repositories catch to fall back. */
open class ServiceException(message: String?, cause: Throwable?) : Exception(message, cause)

/**
 * A reply that can't be used; [message] names the kind, "format" for a body or URL over the
 * limits or a body that isn't the expected JSON.
 */
open class ApiException(message: String, cause: Throwable?) : ServiceException(message, cause)

/** A reply that isn't in the expected format (ApiException "format"). */
class ResponseFormatException(message: String, cause: Throwable?) : ApiException(message, cause)

/** A failed request; PotableApi tries once more on some of them (see fetchWithFallback). */
open class RetryException(message: String?, cause: Throwable?) : ServiceException(message, cause)

/** The call failed in transit (connection, timeout, reset): worth one more try. */
class TransientException(cause: IOException) : RetryException(cause.message ?: cause.toString(), cause)

/** Hub'Eau answered with a status outside 2xx. */
class HttpStatusException(val code: Int) : RetryException("HTTP $code", null)

/** A row lacks a field that its decoding needs, or holds one that can't be read. */
class RowDecodeException(message: String, cause: Throwable? = null) : Exception(message, cause)

/** A sampling date that is missing or isn't an ISO date or date-time. */
class InvalidDateException(message: String, cause: Throwable? = null) : Exception(message, cause)
