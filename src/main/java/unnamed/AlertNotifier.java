package unnamed;

/**
 * The notifier of new analyses (ProviderFactory id 10), with the settings, a factory of the
 * alerts repository and the alarm helper. Only its construction is joined: nothing notifies
 * through it yet; that comes with the alerts.
 */
public final class AlertNotifier {
    public final SettingsStore settings;
    public final ValueFactory alertsRepository;
    public final AlarmHelper alarmHelper;

    public AlertNotifier(SettingsStore settings, ValueFactory alertsRepository, AlarmHelper alarmHelper) {
        this.settings = settings;
        this.alertsRepository = alertsRepository;
        this.alarmHelper = alarmHelper;
    }
}
