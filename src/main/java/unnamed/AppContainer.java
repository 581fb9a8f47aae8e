package unnamed;

import android.content.Context;

import io.github.dorlaria.potable.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.OkHttpClient;

/**
 * The app's services, each built once, on first use: by ProviderFactory under its id, the HTTP
 * client and the two start-up tasks here.
 */
public final class AppContainer {
    public final Context context;
    /** The HTTP client PotableApi builds its clients from. */
    public final Lazy apiClient = LazyKt.lazy(OkHttpClient::new);
    public final Lazy api = LazyKt.lazy(new ProviderFactory(this, 0));
    public final Lazy database = LazyKt.lazy(new ProviderFactory(this, 2));
    /** The SynchroRepository, also the container's SynchroStore. */
    public final Lazy repository = LazyKt.lazy(new ProviderFactory(this, 3));
    public final Lazy sampleCacheDao = LazyKt.lazy(new ProviderFactory(this, 4));
    /** The SettingsStore. */
    public final Lazy settings = LazyKt.lazy(new ProviderFactory(this, 5));
    public final Lazy notificationHelper = LazyKt.lazy(new ProviderFactory(this, 7));
    public final Lazy alarmHelper = LazyKt.lazy(new ProviderFactory(this, 8));
    /** The WaterSampleRepository (ids 9 and 11 give it too). */
    public final Lazy alertsRepository = LazyKt.lazy(new ProviderFactory(this, 18));
    public final Lazy syncStartup = LazyKt.lazy(() -> new SyncStartup(synchroStore(), sampleCacheDao()));
    public final Lazy readingStartup = LazyKt.lazy(() -> new ReadingStartup(synchroStore()));
    /** The communes the search knows (res/raw/communes), as a PostalIndex. */
    public final Lazy postalIndex = LazyKt.lazy(this::readPostalIndex);

    public AppContainer(Context context) {
        this.context = context;
    }

    /** The settings store, which the repositories take as their settings (AppScope). */
    public final SettingsStore scope() {
        return (SettingsStore) this.settings.getValue();
    }

    public final SampleCacheDao sampleCacheDao() {
        return (SampleCacheDao) this.sampleCacheDao.getValue();
    }

    private PostalIndex readPostalIndex() {
        return CommuneSearchSourceKt.readCommunes(this.context.getResources().openRawResource(R.raw.communes));
    }

    public final SynchroStore synchroStore() {
        return (SynchroStore) this.repository.getValue();
    }
}
