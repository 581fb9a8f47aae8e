/*
 * One Function1 serves three callbacks on a TextController, picked by type. Type 0 appends a
 * restyled copy of the current text entry to a list, type 1 installs new annotated content and its
 * paragraph layout, and any other value sets the displayed flag on the content holder. Type 1 and
 * the last case end by invalidating the controller's layout and node and notifying followers, and
 * every case returns a Boolean.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdateHandler implements Function1 {
   public final int type;
   public final TextController controller;

   public StateUpdateHandler(TextController controller, int type) {
      this.type = type;
      this.controller = controller;
   }

   @Override
   public final Object invoke(Object value) {
      int type = this.type;
      TextController controller = this.controller;
      switch (type) {
         case 0:
            {
               // value must be a mutable List, since the copy is appended to it.
               List entries = (List) value;
               TextEntry entry = controller.getState().entry;
               TextEntry copy;
               if (entry != null) {
                  TextSpec spec = entry.spec;
                  // Only the style changes, to controller.style copied with Colors.DEFAULT. Text,
                  // placeholders, line and wrap settings, density, direction, font resolver and
                  // constraints come from the existing spec, and paragraphs and size are reused.
                  TextSpec restyled = new TextSpec(
                     spec.text,
                     TextStyles.copy(controller.style, Colors.DEFAULT, 0L, null, 0L, 0, 0L, 16777214),
                     spec.placeholders,
                     spec.maxLines,
                     spec.softWrap,
                     spec.overflow,
                     spec.density,
                     spec.direction,
                     spec.fontResolver,
                     spec.constraints
                  );
                  long size = entry.size;
                  copy = new TextEntry(restyled, entry.paragraphs, size);
                  entries.add(copy);
               } else {
                  copy = null;
               }
               // False when the state has no entry, in which case the list is left untouched.
               return copy != null;
            }
         case 1:
            {
               AnnotatedString content = (AnnotatedString) value;
               ContentHolder holder = controller.layout;
               List empty = CollectionsKt.emptyList();
               if (holder != null) {
                  // Equal content leaves the holder and layout alone, yet the invalidations below
                  // still run and true is returned.
                  if (!Intrinsics.areEqual(content, holder.content)) {
                     holder.content = content;
                     ParagraphLayout layout = holder.layout;
                     // A holder without a layout only records the new content.
                     if (layout != null) {
                        layout.update(
                           content,
                           controller.style,
                           controller.density,
                           controller.fontFamilyResolver,
                           controller.maxLines,
                           controller.minLines,
                           controller.overflow,
                           empty
                        );
                     }
                  }
               } else {
                  // First content creates a new holder from textValue and content, whose layout is
                  // bound to the state's environment before it is stored on the controller.
                  ContentHolder created = new ContentHolder(controller.textValue, content);
                  ParagraphLayout layout = new ParagraphLayout(
                     content,
                     controller.style,
                     controller.density,
                     controller.fontFamilyResolver,
                     controller.maxLines,
                     controller.minLines,
                     controller.overflow,
                     empty
                  );
                  layout.bind(controller.getState().environment);
                  created.layout = layout;
                  controller.layout = created;
               }
               NodeHelpers.invalidateLayout(controller);
               NodeInvalidation.invalidate(controller);
               Followers.notifyChanged(controller);
               return Boolean.TRUE;
            }
         default:
            {
               // value must be a Boolean; unboxing a null value throws.
               boolean displayed = (Boolean) value;
               ContentHolder holder = controller.layout;
               boolean handled;
               if (holder == null) {
                  handled = false;
               } else {
                  // The layoutCoordinates callback receives the holder before the flag changes.
                  Function1 callback = controller.layoutCoordinates;
                  if (callback != null) {
                     callback.invoke(holder);
                  }
                  // controller.layout is read again because the callback may have replaced or
                  // cleared it, so the flag goes on whichever holder is current.
                  ContentHolder current = controller.layout;
                  if (current != null) {
                     current.displayed = displayed;
                  }
                  NodeHelpers.invalidateLayout(controller);
                  NodeInvalidation.invalidate(controller);
                  Followers.notifyChanged(controller);
                  handled = true;
               }
               return handled;
            }
      }
   }
}
