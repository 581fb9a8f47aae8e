// The allowed year counts of the history and retention settings, under the names their callers use.
package unnamed

/** The allowed year counts (BackupCodec's name); 3, the default of every year setting, is one of them. */
object YearLimits {
    @JvmField
    val allowedYears: Set<Int> = linkedSetOf(1, 2, 3, 5, 10)
}

/** [YearLimits.allowedYears] under ComplianceViewModel's name. */
object YearOptions {
    val supported: Set<Int> get() = YearLimits.allowedYears
}

/** [YearLimits.allowedYears] under CoroutineTask's name. */
object AppConfig {
    val AllowedValues: Set<Int> get() = YearLimits.allowedYears
}
