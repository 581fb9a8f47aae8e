package unnamed;

import okhttp3.internal.platform.ConscryptPlatform;

/** OkHttp's android ConscryptSocketAdapter (absent from okhttp-jvm); supported is ConscryptPlatform's. */
public final class ConscryptTlsAdapter implements SocketAdapter {
    public static final boolean supported = ConscryptPlatform.Companion.isSupported();
}
