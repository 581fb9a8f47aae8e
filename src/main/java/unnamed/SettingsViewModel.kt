// The settings' view model (SettingsScreen variant 1; ActionContinuation names it AlertSettingsViewModel), its launched blocks and its lambdas.
package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** [this] mapped by CoroutineTask's kind [kind]. */
fun Flow<*>.through(kind: Int): Flow<Any?> = flow { collect(CoroutineTask(this, kind)) }

/**
 * The settings: theme, history and retention years with "purge now", each commune's stored data with
 * its purge, the alert options with "check now", the notification permission and the disclaimer.
 * Each setter writes SettingsStore; the alert options also (re)schedule the periodic check.
 */
class SettingsViewModel(
    @JvmField val settings: SettingsStore,
    @JvmField val store: SynchroRepository,
    @JvmField val scheduler: AlertScheduler,
    @JvmField val workState: WorkState?,
    @JvmField val networkStateHolder: NetworkStateHolder,
) : ViewModel() {
    @JvmField val yearChoices: List<Int> = YearLimits.allowedYears.toList()
    /** The alert period's choices in weeks: the year settings' values (SettingsStore.coerceAlertPeriodWeeks). */
    @JvmField val alertChoices: List<Int> = AppConfig.AllowedValues.toList()
    /** The retention purge. */
    @JvmField val state = ResultChannel(RunState.IDLE)
    /** The commune whose purge waits for confirmation (an ItemGroup), or null. */
    @JvmField val alertChannel = ResultChannel(null)
    /** A notification permission request to launch (set by the notifications switch, cleared by kind 1 once launched). */
    @JvmField val flagChannel = ResultChannel(false)
    /** Whether "check now" was asked. */
    @JvmField var pending = false
    @JvmField var source: AlertSource? = null
    @JvmField var alertSource: ImmediateAlertSource? = null
    @JvmField val permission = MutableStateFlow(scheduler.permissionChecker.status())

    private fun <T> Flow<T>.shown(initial: T): StateFlow<T> = stateIn(viewModelScope, SharingStarted.WhileSubscribed(defaultStopTimeout), initial)

    private val alertConfig: Flow<AlertConfig> = combine(
        settings.alertNewAnalysisEnabled,
        settings.alertUnfavourableEnabled,
        settings.flows.through(7),
    ) { all, unfavourable, weeks -> AlertConfig(all, unfavourable, weeks as Int) }

    val snapshot: StateFlow<SettingsSnapshot?> = combine(settings.flows.through(4), settings.historyYears, settings.retentionYears, alertConfig) { theme, history, retention, alerts ->
        SettingsSnapshot(theme as ThemeMode, history, retention, alerts)
    }.shown(null)

    @Suppress("UNCHECKED_CAST")
    val communes: StateFlow<List<ItemGroup>?> = (tableFlow(store.localDao.db, false, arrayOf("synchro", "prelevement", "resultat"), ::readStoredPairs)
        .through(2) as Flow<List<ItemGroup>?>).shown(null)

    val disclaimerAccepted: StateFlow<Boolean> = (settings.flows.through(3) as Flow<Boolean>).shown(false)

    val alertState: StateFlow<AlertState> = combine(settings.lastAlertCheck, settings.lastAlertFailure, ::AlertState).shown(AlertState(null, null))

    val checkStatus: StateFlow<CheckStatus> = (workState?.workManager?.value?.getWorkInfosForUniqueWorkFlow(CHECK_NOW)?.through(18) as Flow<CheckStatus>?
        ?: flow { emit(MissingState) }).shown(MissingState)

    val notificationsAllowed: StateFlow<Boolean> = permission.map { it != PermissionStatus.DENIED }.shown(true)

    fun setThemeMode(mode: ThemeMode) {
        viewModelScope.launch { settings.setThemeMode(mode) }
    }

    fun setHistoryYears(years: Int) {
        viewModelScope.launch { settings.setHistoryYears(years) }
    }

    fun setRetentionYears(years: Int) {
        viewModelScope.launch { settings.setRetentionYears(years) }
    }

    fun setDisclaimerAccepted(accepted: Boolean) {
        viewModelScope.launch { settings.setDisclaimerAccepted(accepted) }
    }

    /** Asks to purge [item]'s commune: its confirmation shows (kinds 21–23). */
    fun requestCommunePurge(item: ItemGroup) {
        alertChannel.value = item
    }

    fun setAlert(kind: AlertKind, enabled: Boolean) {
        viewModelScope.launch {
            when (kind) {
                AlertKind.NEW_ANALYSIS -> settings.setAlertNewAnalysis(enabled)
                AlertKind.UNFAVOURABLE -> settings.setAlertUnfavourable(enabled)
            }
            reschedule()
        }
    }

    fun setAlertPeriodWeeks(weeks: Int) {
        viewModelScope.launch {
            settings.setAlertPeriodWeeks(weeks)
            reschedule()
        }
    }

    /** The notification permission, read again (after its request). */
    fun refreshPermission() {
        permission.value = scheduler.permissionChecker.status()
    }

    private suspend fun reschedule() {
        scheduler.schedule(settings.alertNewAnalysisEnabled.first(), settings.alertUnfavourableEnabled.first(), settings.alertPeriodWeeks.first())
    }

    override fun onCleared() = networkStateHolder.close()

    companion object {
        const val CHECK_NOW = "alert-check-now"

        /** The view model of [container]'s settings. */
        @JvmStatic
        fun of(container: AppContainer): SettingsViewModel = SettingsViewModel(
            container.scope(),
            container.synchroStore() as SynchroRepository,
            ProviderFactory(container, 13).get() as AlertScheduler,
            WorkState(container.context),
            NetworkStateHolder(container.context),
        )
    }
}

/** Each commune and network with stored data (synchro), its last successful sync and its stored samples and results. */
private fun readStoredPairs(connection: Any?): List<CachedUnitRow> =
    (connection as ConnectionAdapter).prepare(
        "SELECT s.code_commune, s.code_reseau, s.dernier_succes," +
            " (SELECT COUNT(*) FROM prelevement AS p WHERE p.code_commune = s.code_commune AND p.code_reseau = s.code_reseau)" +
            " + (SELECT COUNT(*) FROM resultat AS r WHERE r.code_commune = s.code_commune AND r.code_reseau = s.code_reseau)" +
            " FROM synchro AS s ORDER BY s.code_commune, s.code_reseau",
    ).use { statement ->
        val rows = ArrayList<CachedUnitRow>()
        while (statement.step()) {
            rows.add(CachedUnitRow(statement.getText(0), statement.getText(1), if (statement.isNull(2)) null else statement.getLong(2), statement.getLong(3)))
        }
        rows
    }

/** SettingsViewModel's launched blocks by kind: 15, the retention purge (ReadingStartup's), then back to IDLE. */
class ScopeAction(private val owner: Any, completion: Continuation<*>?, private val kind: Int) : LaunchedBlock() {
    override suspend fun run() {
        when (kind) {
            15 -> {
                val model = owner as SettingsViewModel
                try {
                    model.store.recordSyncTime()
                } finally {
                    model.state.value = RunState.IDLE
                }
            }
            else -> throw IllegalStateException("ScopeAction kind $kind")
        }
    }
}

/** The purge of one commune's stored data, confirmed (ActionContinuation kind 22): SynchroRepository.invalidate. */
class AlertLauncher(private val model: SettingsViewModel, private val item: ItemGroup, completion: Continuation<*>?, private val kind: Int) : LaunchedBlock() {
    override suspend fun run() {
        model.store.invalidate(item.communeCode)
    }
}

/** The settings' switches (toggleSection): 0, the disclaimer accepted or not; 1, the notifications, asked for or, to turn them off, the system's settings. */
class PermissionLambda(private val model: SettingsViewModel, private val context: Context, private val kind: Int) : ItemFilter {
    override fun invoke(value: Any?): Any {
        val on = value as Boolean
        when {
            kind == 0 -> model.setDisclaimerAccepted(on)
            on -> model.flagChannel.value = true
            else -> ContextAction(context, 3).invoke()
        }
        return Unit
    }
}

/** An action on a context; 3 (the only one built): opens the system's notification settings of the app. */
class ContextAction(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }
}
