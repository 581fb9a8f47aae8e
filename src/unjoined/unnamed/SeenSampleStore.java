package unnamed;

/**
 * Seen state stored per pack, read and written through the packId values below.
 */
public interface SeenSampleStore {
    boolean isSeen(long packId);

    boolean hasCodesSince(long i);

    boolean markSeen(long packId, SampleVersion version, int delay);

    boolean markSeenSince(long packId, SampleVersion version);

    void clear();
}
