/*
 * Hosts the app's Compose screen. On creation it copies the launch intent, resolves it into a key
 * held in intentState, sets up edge-to-edge system bars through a strategy chosen by SDK level,
 * and then installs Compose content built from the application's container. Later intents arrive
 * through onNewIntent and update intentState only when they resolve to a key. The container must
 * already exist, so PotableApplication.onCreate has to run first. A ComposeView already under the
 * content frame is reused rather than adding a second one.
 */
package io.github.dorlaria.potable;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import unnamed.AppContainer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import kotlin.jvm.functions.Function2;
import androidx.activity.SystemBarStyle;
import unnamed.EdgeMarkerView;
import unnamed.EdgeStrategies;
import unnamed.EdgeStrategy;
import unnamed.EdgeStrategyApi28;
import unnamed.EdgeStrategyApi29;
import unnamed.EdgeStrategyApi30;
import unnamed.EdgeStrategyApi35;
import unnamed.EdgeToEdgeController;
import unnamed.IntentKey;
import unnamed.IntentUtils;
import unnamed.LayoutConstants;
import androidx.activity.ComponentActivity;
import unnamed.ResultChannel;
import unnamed.ScreenContext;
import unnamed.StateFactory;
import unnamed.Transformer;
import unnamed.ViewTreeLifecycleOwners;
import unnamed.ViewTreeSavedStateOwners;
import unnamed.ViewTreeViewModelOwners;

public final class MainActivity extends ComponentActivity {
   /**
    * Alpha 128 of 255 (about half opaque) on a dark gray, used as both the light and the dark
    * navigation bar scrim.
    */
   public static final int SCRIM_COLOR = Color.argb(128, 27, 27, 27);
   /**
    * Starts as null and holds the key resolved from the launch intent or from a later intent.
    */
   public final ResultChannel intentState = StateFactory.createState(null);

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Intent intent = this.getIntent();
      if (intent != null) {
         this.setIntent(IntentUtils.copyIntent(intent));
      }

      // Only a fresh start resolves the launch intent. After recreation with saved state, the
      // intent is not resolved again, so intentState is not set a second time here.
      if (savedInstanceState == null) {
         Intent startIntent = this.getIntent();
         IntentKey key = startIntent != null ? IntentUtils.resolveIntent(startIntent) : null;
         this.intentState.set(key);
      }

      Transformer statusTransformer = new Transformer(4);
      // The status bar gets colour 0 for both light and dark mode.
      SystemBarStyle statusStyle = SystemBarStyle.auto(0, 0, statusTransformer);
      Transformer navigationTransformer = new Transformer(4);
      int scrim = SCRIM_COLOR;
      SystemBarStyle navigationStyle = SystemBarStyle.auto(scrim, scrim, navigationTransformer);
      View decorView = this.getWindow().getDecorView();
      // The strategy is picked once per process and cached in a static field, and later activities
      // reuse it. Example: SDK 33 fails the 35 test and passes the 30 test, so it gets
      // EdgeStrategyApi30.
      EdgeStrategy strategy = EdgeStrategies.strategy;
      if (strategy == null) {
         int sdk = Build.VERSION.SDK_INT;
         if (sdk >= 35) {
            strategy = new EdgeStrategyApi35();
         } else if (sdk >= 30) {
            strategy = new EdgeStrategyApi30();
         } else if (sdk >= 29) {
            strategy = new EdgeStrategyApi29();
         } else if (sdk >= 28) {
            strategy = new EdgeStrategyApi28();
         } else {
            strategy = new EdgeStrategy();
         }
         EdgeStrategies.strategy = strategy;
      }

      EdgeToEdgeController controller = new EdgeToEdgeController(strategy, statusStyle, navigationStyle, this, decorView, 1);
      ViewGroup decorGroup = (ViewGroup) decorView;
      int index = 0;

      // Adds a hidden marker view unless a child already carries a strategy tag.
      while (true) {
         // If the scan reaches the end without finding a tagged child, it appends a marker tagged
         // with the strategy, so a later scan of the same decor view finds it and adds none.
         // Visibility 8 is View.GONE, so the marker takes no space.
         if (index >= decorGroup.getChildCount()) {
            Context context = decorGroup.getContext();
            View marker = new EdgeMarkerView(controller, context);
            marker.setTag(strategy);
            marker.setVisibility(8);
            marker.setWillNotDraw(true);
            decorGroup.addView(marker);
            break;
         }

         int next = index + 1;
         View child = decorGroup.getChildAt(index);
         if (child == null) {
            throw new IndexOutOfBoundsException();
         }

         if (child.getTag() instanceof EdgeStrategy) {
            break;
         }

         index = next;
      }

      controller.run();
      Window window = this.getWindow();
      strategy.apply(window);
      Application application = this.getApplication();
      // The cast requires the application class to be PotableApplication. getContainer ends in an
      // exception if the application's onCreate has not yet built the container.
      AppContainer container = ((PotableApplication) application).getContainer();
      ScreenContext screenContext = new ScreenContext(container, this, 0);
      Function2 content = new ComposableLambdaImpl(343759888, true, screenContext);
      // After an earlier setContent, the first child of the content frame is a ComposeView.
      // Reusing it replaces its content instead of stacking a second host.
      View existing = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
      ComposeView existingHost;
      if (existing instanceof ComposeView) {
         existingHost = (ComposeView) existing;
      } else {
         existingHost = null;
      }

      if (existingHost != null) {
         existingHost.setParentCompositionContext(null);
         existingHost.setContent(content);
         return;
      }

      ComposeView host = new ComposeView(this, null, 0);
      host.setParentCompositionContext(null);
      host.setContent(content);
      View root = this.getWindow().getDecorView();
      // Compose looks up the lifecycle, view-model store and saved-state owners from the decor
      // view's tags. Each one is set to this activity only when none is present, so owners already
      // installed are kept.
      if (ViewTreeLifecycleOwners.get(root) == null) {
         root.setTag(R.id.view_tree_lifecycle_owner, this);
      }

      if (ViewTreeViewModelOwners.get(root) == null) {
         root.setTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, this);
      }

      if (ViewTreeSavedStateOwners.get(root) == null) {
         root.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, this);
      }

      this.setContentView(host, LayoutConstants.params);
   }

   @Override
   public final void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // The new intent is copied and stored like the launch intent, so later getIntent calls see
      // it.
      Intent copy = IntentUtils.copyIntent(intent);
      this.setIntent(copy);
      IntentKey key = IntentUtils.resolveIntent(copy);
      // An intent that resolves to no key leaves intentState as it was.
      if (key != null) {
         ResultChannel intentState = this.intentState;
         intentState.update(null, key);
      }
   }
}
