package unnamed;

/** Wraps the channel a ChannelObserver observes, for its Subscriber. */
public final class SourceWrapper {
    public final ObservedChannel source;

    public SourceWrapper(ObservedChannel source) {
        this.source = source;
    }
}
