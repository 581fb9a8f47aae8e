// The "locate me" block of the commune search (SearchViewModel.contentState) and one search result as the screen lists it.
package unnamed

/** The "locate me" block: idle, locating, failed, or the commune found. */
sealed interface ContentState

/** Nothing asked yet. */
object IdleState : ContentState {
    override fun toString(): String = "IdleState"
}

/** The device position is being looked up. */
object LoadingState : ContentState, ScheduleState {
    override fun toString(): String = "LoadingState"
}

/** Locating failed for [reason]. */
data class ErrorState(@JvmField val reason: LocateFailure) : ContentState, ScheduleState {
    /** [reason] under CoroutineTask's name. */
    val kind: LocateFailure get() = reason
}

/** The commune [sample] (INSEE code [code]) is the one nearest the device. */
data class ResultState(@JvmField val sample: PostalRecord, @JvmField val code: String) : ContentState

/**
 * Why locating failed. SearchContentKt.StatusContent picks each text by ordinal: permission
 * (locate_error_permission), unavailable (locate_error_unavailable), disabled (locate_error_disabled),
 * no commune there (locate_error_not_found).
 */
enum class LocateFailure {
    PERMISSION_DENIED,
    UNAVAILABLE,
    PROVIDERS_DISABLED,
    NOT_FOUND,
}

/** A commune found by the search ([record]) with the network chosen for it in the settings, if any: highlighted when there is one. */
data class CodeEntry(@JvmField val record: PostalRecord, @JvmField val choice: UdiChoice?) {
    @JvmField
    val highlighted: Boolean = choice != null
}
