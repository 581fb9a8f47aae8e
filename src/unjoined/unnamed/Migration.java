package unnamed;

/**
 * Moves a schema from startVersion to endVersion. Subclasses must override at least one migrate
 * overload, or migrate throws MigrationException.
 */
public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public void migrate(SupportDatabase db) {
        db.getClass();
        throw new MigrationException("Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.");
    }

    public void migrate(DatabaseConnection connection) {
        connection.getClass();
        // Only a SupportConnection can fall back to the database overload; any other connection
        // throws.
        if (connection instanceof SupportConnection) {
            migrate(((SupportConnection) connection).db);
            return;
        }
        throw new MigrationException("Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.");
    }
}
