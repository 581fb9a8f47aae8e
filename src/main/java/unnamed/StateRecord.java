package unnamed;

/** Compose's StateRecord as its records here extend it (Java cannot extend the real one without its create()): assign copies another record's value, create makes a record for a snapshot id. */
public abstract class StateRecord {
    public final long snapshotId;

    public StateRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    public abstract void assign(StateRecord value);

    public abstract StateRecord create(long snapshotId);
}
