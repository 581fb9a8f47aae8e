/*
 * Builds the app-wide container on start, opens the database synchronously, and then launches the
 * sync and reading start-up work on a process-wide coroutine scope. getContainer is usable only
 * after onCreate has assigned the container.
 */
package io.github.dorlaria.potable;

import android.app.Application;

import androidx.work.Configuration;

import unnamed.AppContainer;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ContextCombiner;
import unnamed.CoroutineScopes;
import unnamed.CoroutinesKt;
import unnamed.DatabaseInitializer;
import unnamed.DispatcherProvider;
import unnamed.ReadingStartup;
import unnamed.StartupTask;
import unnamed.SyncStartup;
import unnamed.ViewTreeSavedStateOwners;

public final class PotableApplication extends Application implements Configuration.Provider {
   public AppContainer container;
   /**
    * Created with the application and never replaced. It combines a new job with the
    * DispatcherProvider.background dispatcher, so both start-up tasks run on that dispatcher.
    */
   public final CoroutineScope appScope = CoroutineScopes.CoroutineScope(ContextCombiner.plus(ViewTreeSavedStateOwners.newJob(), DispatcherProvider.background));

   public final AppContainer getContainer() {
      AppContainer container = this.container;
      // Calling this before onCreate assigns the container ends in an exception instead of
      // returning null.
      if (container == null) {
         CoroutinesKt.fail("container");
         throw null;
      }
      return container;
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      this.container = new AppContainer(this);
      ((DatabaseInitializer) this.getContainer().database.getValue()).initialize();
      SyncStartup syncStartup = (SyncStartup) this.getContainer().syncStartup.getValue();
      CoroutineScope appScope = this.appScope;
      CoroutinesKt.launch(appScope, null, null, new StartupTask(syncStartup, null, 0), 3);
      ReadingStartup readingStartup = (ReadingStartup) this.getContainer().readingStartup.getValue();
      CoroutinesKt.launch(appScope, null, null, new StartupTask(readingStartup, null, 1), 3);
   }

   /** WorkManager starts on first use with the default configuration (the alert checks). */
   @Override
   public final Configuration getWorkManagerConfiguration() {
      return new Configuration.Builder().build();
   }
}
