package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One callback for three render targets picked by kind. The payload type must match: 0
 * SelectionController, 1 PanelState, any other value ComposableContent.
 */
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
    * kind 2 falls through to the default branch, so payload must be a ComposableContent.
    */
   public ActionDispatcher(boolean enabled, ComposableContent payload, int flags) {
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
      switch (kind) {
         case 0: {
            SelectionController controller = (SelectionController) payload;
            ComposerHandle handle = (ComposerHandle) composer;
            SelectionHandles.render(controller, enabled, handle, ComposeFlags.changed(1));
            return done;
         }
         case 1: {
            PanelState panel = (PanelState) payload;
            ComposerHandle handle = (ComposerHandle) composer;
            CoroutineScopes.renderPanel(panel, enabled, handle, ComposeFlags.changed(1));
            return done;
         }
         // Any kind other than 0 or 1 lands here; a payload of another type fails the cast.
         default: {
            ComposableContent content = (ComposableContent) payload;
            ComposerHandle handle = (ComposerHandle) composer;
            ContentRoot.render(enabled, content, handle, ComposeFlags.changed(49));
            return done;
         }
      }
   }
}
