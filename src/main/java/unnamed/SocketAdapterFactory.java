package unnamed;

import javax.net.ssl.SSLSocket;

/** OkHttp's DeferredSocketAdapter.Factory (absent from okhttp-jvm): picks an adapter for a socket. */
public interface SocketAdapterFactory {
    boolean isSupported(SSLSocket socket);

    SocketAdapter create(SSLSocket socket);
}
