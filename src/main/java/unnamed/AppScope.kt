// The settings interface that SettingsStore implements, with the allowed values of its coerced settings.
package unnamed

interface AppScope {
    companion object {
        /** The stored theme codes: the ordinals of [ThemeMode]. */
        val themeModes: kotlin.ranges.IntRange = ThemeMode.values().indices

        /** The allowed year counts, as [YearLimits.allowedYears]. */
        val periodYears: Set<Int> get() = YearLimits.allowedYears
    }
}
