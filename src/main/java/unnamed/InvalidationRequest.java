/*
 * Pairs a bounds provider with a pending continuation and formats both for debugging.
 */
package unnamed;

public final class InvalidationRequest {
   public final BoundsProvider boundsProvider;
   public final PendingContinuation continuation;

   public InvalidationRequest(BoundsProvider boundsProvider, PendingContinuation continuation) {
      this.boundsProvider = boundsProvider;
      this.continuation = continuation;
   }

   @Override
   public final String toString() {
      PendingContinuation continuation = this.continuation;
      String name;
      // A label is added when the continuation's context carries a ContextMarker, for example
      // Request@1a2b[Room Invalidation Tracker Refresh](currentBounds()=..., continuation=...).
      // Without the marker, the bracketed part is left out.
      if ((ContextMarker) continuation.context.get(ContextMarker.KEY) != null) {
         name = "Room Invalidation Tracker Refresh";
      } else {
         name = null;
      }

      StringBuilder builder = new StringBuilder("Request@");
      int hashCode = this.hashCode();
      CharPredicates.checkRadix(16);
      String hex = Integer.toString(hashCode, 16);
      return builder.append(hex).append(name != null ? Tables.concat("[", name, "](") : "(").append("currentBounds()=").append(this.boundsProvider.currentBounds())
              .append(", continuation=").append(continuation).append(')').toString();
   }
}
