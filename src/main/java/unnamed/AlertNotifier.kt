// The notifier of new analyses: which of an alert check's networks are told, as the alert options say.
package unnamed

import kotlinx.coroutines.flow.first

/**
 * The notifier of new analyses (ProviderFactory id 10), with the settings, a factory of the alerts
 * repository and the alarm helper that posts each notification.
 */
class AlertNotifier(
    @JvmField val settings: SettingsStore,
    @JvmField val alertsRepository: ValueFactory,
    @JvmField val alarmHelper: AlarmHelper,
) {
    /**
     * Tells the networks of [items] that have a new sample: all of them while "new analysis" is on,
     * else only those with an unfavourable one while "unfavourable result" is on. Returns how many
     * notifications were posted (none without the notification permission).
     */
    suspend fun notify(items: List<AlertGroupItem>): Int {
        val all = settings.alertNewAnalysisEnabled.first()
        val unfavourable = settings.alertUnfavourableEnabled.first()
        return items.filter { all || (unfavourable && it.isOutOfBounds) }.count { alarmHelper.alert(it) }
    }
}
