// What a backup holds (BackupCodec writes and reads it) and what reading one gives.
package unnamed

/** The followed communes with their networks, the network chosen per commune, and the settings. */
data class BackupData(
    @JvmField val follows: List<BackupCommune>,
    @JvmField val udiChoices: Map<String, String?>,
    @JvmField val settings: BackupSettings,
)

data class BackupCommune(
    @JvmField val communeCode: String,
    @JvmField val udiCode: String,
    @JvmField val communeName: String,
    @JvmField val udiName: String,
)

/** A null field is a setting the backup does not hold. */
data class BackupSettings(
    @JvmField val theme: ThemeMode?,
    @JvmField val historyYears: Int?,
    @JvmField val retentionYears: Int?,
)

sealed class BackupResult

/** What was read, and how many follow entries were dropped as invalid. */
data class BackupSuccess(@JvmField val data: BackupData, @JvmField val dropped: Int) : BackupResult()

data class BackupFailure(@JvmField val err: BackupError) : BackupResult()

enum class BackupError { TOO_LARGE, UNREADABLE, NOT_A_BACKUP, UNSUPPORTED_VERSION }
