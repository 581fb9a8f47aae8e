package unnamed;

/** OkHttp's android SocketAdapter (absent from okhttp-jvm). */
public interface SocketAdapter {
}
