package unnamed;

/**
 * Single-method interface handing out a PendingValue on each supply call.
 */
public interface ValueSupplier {
    PendingValue supply();
}
