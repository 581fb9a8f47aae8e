// A parameter's values over time as the chart takes them (ChartContent's type); DayOverride is the series TimelineRepository gives.
package unnamed

/** A parameter's values over time, as ChartContent takes it; [DayOverride] is the one kind. */
interface Series
