/*
 * Supplies a Boolean read afresh from the counter pair on each get. Id 0 tells whether current is
 * below limit; any other id tells whether current is above zero.
 */
package unnamed;

public final class ComparisonProvider implements ValueFactory {
    public final int id;
    public final CounterPair counters;

    public ComparisonProvider(CounterPair counters, int i) {
        this.id = i;
        this.counters = counters;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return Boolean.valueOf(this.counters.current.read() < this.counters.limit.read());
            default:
                return Boolean.valueOf(this.counters.current.read() > 0);
        }
    }
}
