package unnamed;

/** A database that start-up opens before any work runs on it (PotableDatabase). */
public interface DatabaseInitializer {
    /** Opens the database, creating or migrating its schema. */
    void initialize();
}
