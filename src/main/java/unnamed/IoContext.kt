// PotableDatabase's measurement DAO: the table suivi (the followed communes and networks).
package unnamed

import androidx.room.RoomDatabase

/**
 * The measurement DAO (PotableDatabase.getMeasurementDao): the followed communes and networks.
 * Its queries (SwitchFunction 17, SynchroQuery 10) and its insert (DispatchTask 12) run on db.
 */
class IoContext(@JvmField val db: RoomDatabase) {
    /** Inserts a followed network; an id of 0 becomes NULL, so SQLite gives the row a new id. */
    @JvmField
    val insertAdapter = object : InsertAdapter<FollowedNetwork>() {
        override fun createQuery() = "INSERT OR ABORT INTO `suivi` (`id`,`code_commune`,`nom_commune`,`code_reseau`,`nom_reseau`,`position`,`principale`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

        override fun bind(statement: SqlStatement, entity: FollowedNetwork) {
            statement.bindLong(1, entity.id)
            statement.bindText(entity.communeCode, 2)
            statement.bindText(entity.communeName, 3)
            statement.bindText(entity.udiCode, 4)
            statement.bindText(entity.udiName, 5)
            statement.bindLong(6, entity.position.toLong())
            statement.bindLong(7, if (entity.main) 1L else 0L)
        }
    }
}
