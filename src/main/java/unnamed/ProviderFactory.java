/*
 * Builds the app's dependencies by id from an AppContainer, with one branch for each id from 0 to
 * 18 and a default branch for every other id. Many branches read instances through the container's
 * holders, such as api, database and notificationHelper, via getValue, while the other objects are
 * built anew on each get. Branches 10 and 13 give their consumers a fresh ProviderFactory for id 9
 * or 11, both of which return the alerts repository, so it is fetched only when asked for.
 */
package unnamed;

import android.content.Context;

import io.github.dorlaria.potable.data.local.PotableDatabase;

import java.util.Objects;

import okhttp3.OkHttpClient;

public final class ProviderFactory implements ValueFactory {
    public final int id;
    public final AppContainer container;

    public ProviderFactory(AppContainer container, int id) {
        this.id = id;
        this.container = container;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // Wraps the OkHttpClient held by the container's apiClient.
                return new PotableApi((OkHttpClient) this.container.apiClient.getValue());
            case 1:
                return new AppInfo(Objects.requireNonNull(this.container.context));
            case 2:
                Context context = this.container.context;
                Context applicationContext = context.getApplicationContext();
                // The database is built on the application context of the container's context
                // under the file name potable.db. A null context fails here with
                // NullPointerException.
                return DatabaseFactory.builder(applicationContext, PotableDatabase.class, "potable.db").build();
            case 3:
                // Combines the api, the database and the container's scope; ids 14 and 16 follow
                // the same pattern with other fetchers.
                return new SynchroRepository(new WaterQualityRepository((PotableApi) this.container.api.getValue()), (PotableDatabase) this.container.database.getValue(), this.container.scope());
            case 4:
                return new SampleCacheDao((PotableDatabase) this.container.database.getValue());
            case 5:
                return new SettingsStore(Objects.requireNonNull(this.container.context));
            case 6:
                return new LocationProvider(Objects.requireNonNull(this.container.context));
            case 7:
                return new NotificationHelper(Objects.requireNonNull(this.container.context));
            case 8:
                return new AlarmHelper(Objects.requireNonNull(this.container.context), (NotificationHelper) this.container.notificationHelper.getValue());
            case 9:
                return this.container.alertsRepository.getValue();
            case 10:
                return new AlertNotifier(this.container.scope(), new ProviderFactory(this.container, 9), (AlarmHelper) this.container.alarmHelper.getValue());
            case 11:
                return this.container.alertsRepository.getValue();
            case 12:
                return new WidgetUpdater(Objects.requireNonNull(this.container.context));
            case 13:
                return new AlertScheduler(this.container.scope(), new ProviderFactory(this.container, 11), new PermissionChecker(Objects.requireNonNull(this.container.context)));
            case 14:
                PotableApi potableApi = (PotableApi) this.container.api.getValue();
                PotableDatabase roomDb = (PotableDatabase) this.container.database.getValue();
                SettingsStore scope = this.container.scope();
                return new TimelineRepository(new WaterSampleRepository2(potableApi), roomDb, scope);
            case 15:
                return new RemoteSource((PotableApi) this.container.api.getValue());
            case 16:
                return new PagedRepository(new PagedFetcher((PotableApi) this.container.api.getValue()), (PotableDatabase) this.container.database.getValue(), this.container.scope());
            case 17:
                return new OverviewRepository(this.container.sampleCacheDao(), this.container.scope(), this.container.synchroStore());
            case 18:
                PotableApi api = (PotableApi) this.container.api.getValue();
                SampleCacheDao localDao = this.container.sampleCacheDao();
                SynchroStore store = this.container.synchroStore();
                // Id 18 works only when the synchro store is a SynchroRepository; otherwise it
                // fails with IllegalStateException.
                if (store instanceof SynchroRepository) {
                    return new WaterSampleRepository(api, localDao, (SynchroRepository) store);
                }
                // For any other store type, get calls Logger.error and then returns null.
                Logger.error("alerts need the caching water repository");
                return null;
            default:
                // Reached by every id above 18 and by negative ids.
                return new ReconcileUseCase(this.container.sampleCacheDao(), this.container.scope(), new AlertItemContinuation(this.container, null, 0), new RefreshContinuation(this.container, null, 0));
        }
    }
}
