/*
 * A Throwable that carries an integer code beside its message.
 */
package unnamed;

public final class ExceptionWithCode extends Throwable {

    public final int code;

    public ExceptionWithCode(String message, int code) {
        super(message);
        this.code = code;
    }

    /**
     * Returns this without calling the superclass, so no stack trace is captured for any code.
     */
    @Override
    public final Throwable fillInStackTrace() {
        final int c = this.code;
        synchronized (this) {
            switch (c) {
                case 0:
                    return this;
                default:
                    break;
            }
        }
        return this;
    }
}
