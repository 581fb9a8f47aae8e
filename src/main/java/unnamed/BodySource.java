/*
 * Reads a response body from an exchange's buffered input and ends the exchange's body state when
 * reading stops. The constructor wraps the input's timeout so that finishBody can detach it later.
 * finishBody moves the state from 5 to 6 and hands any trailers to the client's cookie jar, and
 * read calls it after an I/O failure.
 */
package unnamed;

import java.io.IOException;

import okhttp3.CookieJar;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okio.ForwardingTimeout;
import okio.RealBufferedSource;
import okio.Timeout;

public abstract class BodySource implements okio.Source {
   public boolean closed;
   public final Http1Exchange state;
   public final HttpUrl sink;
   public final ForwardingTimeout timeoutHolder;

   public BodySource(Http1Exchange state, HttpUrl sink) {
      this.state = state;
      this.sink = sink;
      Timeout delegate = ((RealBufferedSource) state.io.input).source.timeout();
      ForwardingTimeout holder = new ForwardingTimeout(delegate);
      holder.setDelegate(delegate);
      this.timeoutHolder = holder;
   }

   public final void finishBody(Headers trailers) {
      Http1Exchange state = this.state;
      int stateCode = state.stateCode;
      // State 6 means the body is already finished, so a repeated call does nothing, and any state
      // other than 5 or 6 throws.
      if (stateCode != 6) {
         if (stateCode != 5) {
            throw new IllegalStateException("state: " + state.stateCode);
         }

         ForwardingTimeout holder = this.timeoutHolder;
         Timeout delegate = holder.delegate();
         // Swapping to NONE first stops timeout() from forwarding, and then the input's own
         // deadline and timeout are cleared.
         holder.setDelegate(Timeout.NONE);
         delegate.clearDeadline();
         delegate.clearTimeout();
         state.stateCode = 6;
         if (trailers.size() > 0) {
            OkHttpClient client = state.client;
            if (client != null) {
               CookieJar cookieStore = client.cookieJar();
               if (cookieStore != null) {
                  okhttp3.internal.http.HttpHeaders.receiveHeaders(cookieStore, this.sink, trailers);
               }
            }
         }
      }
   }

   @Override
   public final Timeout timeout() {
      return this.timeoutHolder;
   }

   @Override
   public long read(okio.Buffer buffer, long byteCount) {
      Http1Exchange state = this.state;
      try {
         return ((RealBufferedSource) state.io.input).read(buffer, byteCount);
      } catch (Exception e) {
         // The underlying read may throw IOException without declaring it.
         if (e instanceof IOException) {
            // On an I/O failure the connection accepts no new exchanges, and the body finishes
            // with no trailers before the same exception is rethrown.
            state.connection.noNewExchanges();
            this.finishBody(Http1Exchange.NO_TRAILERS);
         }
         throw e;
      }
   }
}
