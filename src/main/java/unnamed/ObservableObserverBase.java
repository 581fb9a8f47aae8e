package unnamed;

/** The observer ChannelObserver is: told when it turns active or inactive; unidentified. */
public abstract class ObservableObserverBase {
    public abstract void setActive(boolean active);
}
