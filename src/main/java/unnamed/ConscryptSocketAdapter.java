/*
 * Factory that accepts an SSLSocket only when the Conscrypt support flag is set and the socket is
 * a Conscrypt socket, then hands out a new adapter.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapter implements SocketAdapterFactory {
    @Override
    public boolean isSupported(SSLSocket socket) {
        return (ConscryptTlsAdapter.supported) && (Conscrypt.isConscrypt((socket)));
    }

    @Override
    public SocketAdapter create(SSLSocket socket) {
        return new ConscryptTlsAdapter();
    }
}
