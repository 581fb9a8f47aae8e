/*
 * Input-connection proxy that forwards handwriting gesture calls to its wrapped editor connection,
 * but only while one is present.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingDelegate extends InputConnectionProxy {
   @Override
   public final void performHandwritingGesture(final HandwritingGesture handwritingGesture, final Executor executor, final IntConsumer consumer) {
      final EditorInputConnection target = this.target;
      // With no target the gesture is dropped and the consumer is never called.
      if (target != null) {
         target.performHandwritingGesture(handwritingGesture, executor, consumer);
      }
   }

   @Override
   public final boolean previewHandwritingGesture(final PreviewableHandwritingGesture previewableHandwritingGesture, final CancellationSignal cancellationSignal) {
      final EditorInputConnection target = this.target;
      // With no target, preview returns false.
      return target != null && target.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
   }

   public HandwritingDelegate(final EditorInputConnection connection, final ConnectionHost host) {
      super(connection, host);
   }
}
