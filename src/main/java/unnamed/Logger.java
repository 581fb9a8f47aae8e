package unnamed;

import java.util.NoSuchElementException;

/** The throws of Kotlin's check(), checkNotNull(), error() and of min()/max() on nothing, under the name their callers use. */
public final class Logger {
    private Logger() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed check() or checkNotNull(): IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** error(message), as in error("no value"). */
    public static void info(String message) {
        throw new IllegalStateException(message);
    }

    /** min() or max() of an empty collection. */
    public static void warning() {
        throw new NoSuchElementException();
    }
}
