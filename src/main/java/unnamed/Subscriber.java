package unnamed;

/** A ChannelObserver's subscription to its wrapped channel, and the observer attached to it. */
public final class Subscriber {
    public final SourceWrapper source;
    public ObservableObserverBase observer;

    public Subscriber(SourceWrapper source) {
        this.source = source;
    }

    public void attach(ObservableObserverBase observer) {
        this.observer = observer;
    }
}
