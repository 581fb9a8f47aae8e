/*
 * The item body of a list. For each index it draws the alert record at that index in the owner's
 * style, then a divider with horizontal padding of 16.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ItemComposable implements Function4 {
   public final List items;
   public final AlertSummary owner;

   public ItemComposable(AlertSummary owner, List items) {
      this.items = items;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      ListItemScope scope = (ListItemScope) scopeArg;
      int index = ((Number) indexArg).intValue();
      ComposeContext composer = (ComposeContext) composerArg;
      int changed = ((Number) changedArg).intValue();
      // Change-tracking bits for the scope and index arguments.
      int dirty;
      // When the bits in mask 6 are clear, the composer is asked about scope, and the result is
      // recorded as 4 if it changed or 2 if not. Index uses 32 and 16 in the same way.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInt(index) ? 32 : 16;
      }

      // The body may be skipped only when dirty masked by 0x93 equals 146, that is, bit 1 is clear
      // and the bits 2, 16 and 128 are set.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         AlertRecord record = (AlertRecord) this.items.get(index);
         composer.startReplaceGroup(1913980422);
         AlertViews.alertRow(record, this.owner.style, composer, 0);
         Layouts.divider(Layouts.paddingSymmetric(Modifiers.EMPTY, 16.0F, 0.0F, 2), 0.0F, 0L, composer, 6, 6);
         composer.endReplaceGroup(false);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
