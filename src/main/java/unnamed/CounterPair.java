package unnamed;

/** The two int states of a ScrollState that its canScroll lambdas compare: value and maxValue. */
public final class CounterPair {
    public interface Counter {
        int read();
    }

    public Counter current;
    public Counter limit;
}
