// The types CoroutineTask's kinds take and give under the names it uses: WorkManager's WorkInfo and WorkSpec.WorkInfoPojo (kind 18, default), DataStore's read states (kind 8), and the schedule's states (kind 12, which nothing builds).
package unnamed

import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpec
import java.time.LocalTime

typealias ef3 = WorkInfo
typealias rf3 = WorkSpec.WorkInfoPojo
typealias cf3 = WorkInfo.PeriodicityInfo
typealias df3 = WorkInfo.State
typealias b40 = Data

// WorkInfo's and WorkInfoPojo's fields in their constructors' order, and Data's values, under the letters CoroutineTask reads.
val WorkInfo.a get() = id
val WorkInfo.b get() = state
val WorkInfo.d get() = outputData
val Data.a: Map<String, Any?> get() = keyValueMap
val Data.Companion.b: Data get() = Data.EMPTY
val rf3.a get() = id
val rf3.b get() = state
val rf3.c get() = output
val rf3.d get() = initialDelay
val rf3.e get() = intervalDuration
val rf3.f get() = flexDuration
val rf3.g get() = constraints
val rf3.h get() = runAttemptCount
val rf3.i get() = backoffPolicy
val rf3.j get() = backoffDelayDuration
val rf3.k get() = lastEnqueueTime
val rf3.l get() = periodCount
val rf3.m get() = generation
val rf3.n get() = nextScheduleTimeOverride
val rf3.o get() = stopReason
val rf3.p get() = tags
val rf3.q get() = progress

/** WorkSpec.calculateNextRunTime under the name CoroutineTask calls. */
object WorkUtils {
    fun j(
        isBackedOff: Boolean, runAttemptCount: Int, backoffPolicy: androidx.work.BackoffPolicy, backoffDelayDuration: Long,
        lastEnqueueTime: Long, periodCount: Int, isPeriodic: Boolean, initialDelay: Long, flexDuration: Long,
        intervalDuration: Long, nextScheduleTimeOverride: Long,
    ): Long = WorkSpec.calculateNextRunTime(
        isBackedOff, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, isPeriodic,
        initialDelay, flexDuration, intervalDuration, nextScheduleTimeOverride,
    )

    /** A schedule's slots as shown (kind 12). */
    fun mapSlots(slots: List<Int>): List<Int> = slots.sorted()
}

/** DataStore's read states (kind 8): not read yet, read ([c40]), failed to read, or closed for good ([z42]). */
sealed interface ds2
object wi0 : ds2
object f83 : ds2
object on1 : ds2
class c40(@JvmField val b: Any?) : ds2
class z42(@JvmField val b: Throwable) : ds2

/** A schedule (kind 12): loading, failed ([ErrorState]), or ready with its slots and times. */
sealed interface ScheduleState
data class ScheduleData(val slots: List<Int>, val rawTimes: String)
data class ReadyState(val data: ScheduleData) : ScheduleState

/** What a schedule shows (kind 12). */
sealed interface ScheduleUiState
object NoneState : ScheduleUiState
object LoadingUiState : ScheduleUiState
data class ErrorUiState(val kind: LocateFailure) : ScheduleUiState
data class ReadyUiState(val data: ScheduleData, val slots: List<Int>, val last: LocalTime?) : ScheduleUiState

/** A schedule's times ("HH:mm", kind 12). */
object TimeParser {
    fun parse(times: List<String>): List<LocalTime> = times.map(LocalTime::parse).sorted()
}
