package unnamed;

import java.io.IOException;

public abstract class BodySource implements DataSource {
   public boolean closed;
   public final Http1Exchange state;
   public final RequestTarget sink;
   public final ForwardingDeadline timeoutHolder;

   public BodySource(Http1Exchange state, RequestTarget sink) {
      this.state = state;
      this.sink = sink;
      Deadline delegate = ((BufferedInput) state.io.input).upstream.timeout();
      // Reads see the upstream deadline through this forwarding holder until finishBody detaches
      // it.
      ForwardingDeadline holder = new ForwardingDeadline();
      holder.delegate = delegate;
      this.timeoutHolder = holder;
   }

   public final void finishBody(HeaderBlock trailers) {
      Http1Exchange state = this.state;
      int stateCode = state.stateCode;
      // State 6 means the body is already finished, so repeat calls do nothing; any state but 5 is
      // an error.
      if (stateCode != 6) {
         if (stateCode != 5) {
            throw new IllegalStateException("state: " + state.stateCode);
         }

         ForwardingDeadline holder = this.timeoutHolder;
         Deadline delegate = holder.delegate;
         // NONE is swapped in before the old deadline is cleared, so this source stops forwarding
         // to it.
         holder.delegate = Deadline.NONE;
         delegate.clearDeadline();
         delegate.clearTimeout();
         state.stateCode = 6;
         // Trailers reach the cookie store only when there are some and a client with a store is
         // set.
         if (trailers.size() > 0) {
            HttpClientConfig client = state.client;
            if (client != null) {
               CookieStore cookieStore = client.cookieStore;
               if (cookieStore != null) {
                  CookieHeaders.receive(cookieStore, this.sink, trailers);
               }
            }
         }
      }
   }

   @Override
   public final Deadline timeout() {
      return this.timeoutHolder;
   }

   @Override
   public long read(long byteCount, DataBuffer buffer) {
      Http1Exchange state = this.state;
      try {
         return ((BufferedInput) state.io.input).read(byteCount, buffer);
      } catch (Exception e) {
         // The underlying read may throw IOException without declaring it.
         if (e instanceof IOException) {
            // After a failed read the connection is not reused and the body ends without trailers;
            // the exception still propagates.
            state.connection.markUnusable();
            this.finishBody(Http1Exchange.NO_TRAILERS);
         }
         throw e;
      }
   }
}
