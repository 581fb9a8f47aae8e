package unnamed;

/** The throws of Kotlin's check() and error(), under the name their callers use. */
public final class Logger {
    private Logger() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
