package unnamed;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.internal.http.ExchangeCodec;
import okio.BufferedSource;

/** OkHttp's Http1ExchangeCodec as its body sources reach it (its fields are private there). */
public final class Http1Exchange {
    /** TRAILERS_RESPONSE_BODY_TRUNCATED: the trailers of a body cut short. */
    public static final Headers NO_TRAILERS = Headers.of("OkHttp-Response-Body", "Truncated");
    public OkHttpClient client;
    public ExchangeCodec.Carrier connection;
    public Io io;
    public int stateCode;

    /** The exchange's buffered socket; input is its source. */
    public static final class Io {
        public BufferedSource input;
    }
}
