// The start of a calendar day in Paris, under the names TimelineRepository and its sync extensions use.
package unnamed

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** Calendar days of the app, which are Paris days. */
object Dates {
    private val PARIS: ZoneId = ZoneId.of("Europe/Paris")

    /** The first instant of date in Paris (midnight, or the first valid time on a DST change). */
    @JvmStatic
    fun startOfDay(date: LocalDate): Instant = date.atStartOfDay(PARIS).toInstant()
}

/** [Dates.startOfDay] under the name the sync extensions use. */
fun startOfDayInstant(date: LocalDate): Instant = Dates.startOfDay(date)
