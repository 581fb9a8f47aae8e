package unnamed;

/** Compose's StateRecord under its R8 name (Java cannot extend the real one without its create()): a copies another record's value, b makes a record for a snapshot id. */
public abstract class ms2 {
    public final long snapshotId;

    public ms2(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    public abstract void a(ms2 value);

    public abstract ms2 b(long snapshotId);
}
