/*
 * Pairs a Throwable with the index passed to IndexedBase.
 */
package unnamed;

public final class FailedResult extends IndexedBase {

    public final Throwable cause;

    public FailedResult(Throwable cause, int index) {
        super(index);
        this.cause = cause;
    }

}
