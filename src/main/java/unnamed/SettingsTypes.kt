// What the settings screen (SettingsScreen variant 1, SettingsViewModel) shows and acts on: the purge's state, the settings' snapshot, the alert options, the notification permission, the alert check's status, the communes with stored data, the network state and WorkManager.
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.work.WorkManager
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow

/** The retention purge ("purge now"): asked, waiting for confirmation, then running (ActionContinuation kinds 17–19, 24). */
enum class RunState { IDLE, CONFIRMING, RUNNING }

/** The settings as the screen shows them. */
data class SettingsSnapshot(
    @JvmField val themeMode: ThemeMode,
    @JvmField val historyYears: Int,
    @JvmField val retentionYears: Int,
    @JvmField val alerts: AlertConfig,
)

/** The alert options: a notification for each new analysis, or only for unfavourable ones, checked every [periodWeeks] weeks. */
data class AlertConfig(val newAnalysis: Boolean, val unfavourable: Boolean, val periodWeeks: Int)

/** The two alert options (SettingsViewModel.setAlert). */
enum class AlertKind { NEW_ANALYSIS, UNFAVOURABLE }

/** The notification permission (POST_NOTIFICATIONS), which Android asks for from API 33 on. */
enum class PermissionStatus { GRANTED, DENIED, NOT_REQUIRED }

/** The last alert check, and the last one that could not reach every followed network (epoch ms). */
data class AlertState(val lastCheck: Long?, val lastFailure: Long?)

/** What an alert check (AlertWorker) found, its output "outcome". */
enum class Outcome { NOTHING_NEW, NEW_ANALYSES, INCOMPLETE }

/** The state of "check now" (the unique work "alert-check-now", CoroutineTask kind 18). */
sealed interface CheckStatus

/** No check asked yet. */
object MissingState : CheckStatus

/** A check waits for its turn or its network. */
object WaitingState : CheckStatus

object RunningState : CheckStatus

/** A check ended; [outcome] is null when it failed or was cancelled. */
data class TerminalState(val id: UUID, val outcome: Outcome?) : CheckStatus

/**
 * A commune's stored data (CoroutineTask kind 2, from CachedUnitRow): its networks, their last
 * successful sync and the stored rows' count. The settings purge it (requestCommunePurge).
 */
data class ItemGroup(val communeCode: String, val udiCodes: Set<String>, val lastSuccess: java.time.Instant?, val byteSize: Long)

/** Comparators chosen by kind; 8 (CoroutineTask kind 2): the communes with the most stored data first. */
class SortKey(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        8 -> (b as ItemGroup).byteSize.compareTo((a as ItemGroup).byteSize)
        else -> throw IllegalStateException("SortKey kind $kind")
    }
}

/** WorkManager, on first use, for "check now" (ActionContinuation kind 20). */
class WorkState(context: Context) {
    @JvmField
    val workManager: Lazy<WorkManager> = lazy { WorkManager.getInstance(context) }
}

data class NetworkState(@JvmField val connected: Boolean)

/** Whether the device has a network, kept up to date from the default network's callbacks until [close]. */
class NetworkStateHolder(context: Context) {
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)!!

    @Suppress("DEPRECATION")
    private fun connected() = connectivity.activeNetworkInfo?.isConnected == true

    @JvmField
    val stateFlow = MutableStateFlow(NetworkState(connected()))

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            stateFlow.value = NetworkState(true)
        }

        override fun onLost(network: Network) {
            stateFlow.value = NetworkState(connected())
        }
    }

    init {
        connectivity.registerDefaultNetworkCallback(callback)
    }

    fun close() = connectivity.unregisterNetworkCallback(callback)
}

/** Where an alert check comes from (SettingsViewModel.source); nothing sets one yet. */
interface AlertSource

/** An alert source that checks at once (ActionContinuation kind 20 keeps it as alertSource). */
interface ImmediateAlertSource : AlertSource
