/*
 * Compose callback that holds one payload and an enabled flag. When invoked with a composer, it
 * routes to one of three renderers chosen by kind: 0 draws text selection handles, 1 draws a
 * panel, and any other value renders the wrapped content. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionDispatcher implements Function2 {
   public final int kind;
   public final Object payload;
   public final boolean enabled;

   public ActionDispatcher(Object payload, boolean enabled, int flags, int kind) {
      this.kind = kind;
      this.payload = payload;
      this.enabled = enabled;
   }

   /**
    * This constructor always sets kind 2, so invoke takes the default branch and renders the
    * lambda through ContentRoot.
    */
   public ActionDispatcher(boolean enabled, ComposableLambda payload, int flags) {
      this.kind = 2;
      this.enabled = enabled;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int kind = this.kind;
      Unit done = Unit.INSTANCE;
      Object payload = this.payload;
      boolean enabled = this.enabled;
      // The payload is cast to the type its kind expects, so a kind paired with the wrong payload
      // throws ClassCastException.
      switch (kind) {
         case 0: {
            TextFieldSelectionManager controller = (TextFieldSelectionManager) payload;
            Composer handle = (Composer) composer;
            SelectionHandles.render(controller, enabled, handle, ChangedFlags.update(1));
            return done;
         }
         case 1: {
            PanelState panel = (PanelState) payload;
            Composer handle = (Composer) composer;
            Panels.renderPanel(panel, enabled, handle, ChangedFlags.update(1));
            return done;
         }
         default: {
            ComposableLambda content = (ComposableLambda) payload;
            Composer handle = (Composer) composer;
            ContentRoot.render(enabled, content, handle, ChangedFlags.update(49));
            return done;
         }
      }
   }
}
