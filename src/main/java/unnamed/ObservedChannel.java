package unnamed;

/** The channel a ChannelObserver observes; unidentified, and nothing calls into it. */
public interface ObservedChannel {
}
