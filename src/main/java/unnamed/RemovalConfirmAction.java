/*
 * Composable lambda body, chosen by classId, that draws the confirm button (0) or the cancel
 * button (any other value) of a removal prompt. Each branch remembers a bound reference to the
 * Filterer's confirmRemoval or cancelRemoval method and passes it as the button action. The
 * reference is rebuilt only when the component changes or nothing has been remembered yet.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class RemovalConfirmAction implements SuspendFunction2 {
   public final int classId;
   public final Filterer component;

   public RemovalConfirmAction(Filterer component, int classId) {
      this.classId = classId;
      this.component = component;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.classId) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // The changed bits tell whether inputs may be unchanged; when skipping is allowed, the
            // whole group is skipped through skipToGroupEnd.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Filterer component = this.component;
               boolean componentChanged = composer.changed(component);
               Object remembered = composer.rememberedValue();
               // Comparing with the Empty sentinel catches the first composition, when nothing has
               // been stored yet.
               if (componentChanged || remembered == Composer.Companion.getEmpty()) {
                  BoundMethodReference reference = new BoundMethodReference(0, component, Filterer.class, "confirmRemoval", "confirmRemoval()V", 0, 8);
                  composer.updateRememberedValue(reference);
                  remembered = reference;
               }

               RemovalButtons.textButton((Action) remembered, null, false, null, null, null, RemovalButtons.confirmContent, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         // Covers every classId other than 0; it mirrors case 0 but uses cancelRemoval and the
         // cancel content.
         default: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Filterer component = this.component;
               boolean componentChanged = composer.changed(component);
               Object remembered = composer.rememberedValue();
               if (componentChanged || remembered == Composer.Companion.getEmpty()) {
                  BoundMethodReference reference = new BoundMethodReference(0, component, Filterer.class, "cancelRemoval", "cancelRemoval()V", 0, 9);
                  composer.updateRememberedValue(reference);
                  remembered = reference;
               }

               RemovalButtons.textButton((Action) remembered, null, false, null, null, null, RemovalButtons.cancelContent, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
