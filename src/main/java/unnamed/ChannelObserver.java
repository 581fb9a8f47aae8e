/*
 * Observer that, on construction, wraps a channel in a SourceWrapper, subscribes through a
 * Subscriber it keeps, and ignores setActive.
 */
package unnamed;

public final class ChannelObserver extends ObservableObserverBase {
    public final Subscriber subscription;

    public ChannelObserver(ObservedChannel channel) {
        Subscriber subscriber = new Subscriber(new SourceWrapper(channel));
        subscriber.attach(this);
        this.subscription = subscriber;
    }

    @Override
    public final void setActive(boolean z) {
    }
}
