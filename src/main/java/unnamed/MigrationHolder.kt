package unnamed

/** DataStore's InitDataStore under the name its callers use: the init tasks (migrations) still to run, cleared once all ran. */
class MigrationHolder(var migrations: List<suspend (Any?) -> Unit>?)
