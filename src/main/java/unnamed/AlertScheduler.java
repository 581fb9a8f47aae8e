package unnamed;

/**
 * The scheduler of the background alert check (ProviderFactory id 13), with the settings, a
 * factory of the alerts repository and the permission checker. Only its construction is joined:
 * nothing is scheduled through it yet; that comes with the alerts.
 */
public final class AlertScheduler {
    public final SettingsStore settings;
    public final ValueFactory alertsRepository;
    public final PermissionChecker permissionChecker;

    public AlertScheduler(SettingsStore settings, ValueFactory alertsRepository, PermissionChecker permissionChecker) {
        this.settings = settings;
        this.alertsRepository = alertsRepository;
        this.permissionChecker = permissionChecker;
    }
}
