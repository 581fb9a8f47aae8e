// PotableDatabase's sync DAO: the tables serie, serie_point, historique_synchro and historique_prelevement.
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.time.LocalDate
import java.time.ZoneId

/**
 * The sync DAO (PotableDatabase.getSyncDao): a commune and network's parameter series with their
 * points, and its compliance history with its past samples. Dates of points and samples are epoch
 * milliseconds.
 */
class DispatcherHolder(@JvmField val db: RoomDatabase) {
    /** Inserts or updates a series row. */
    @JvmField
    val cachedDayAdapter = UpsertAdapter(
        object : InsertAdapter<CachedDay>() {
            // The ten placeholders follow this column list, and bindSeries fills them in the same
            // order, so a column added here must also be bound there at the matching position.
            override fun createQuery() = "INSERT INTO `serie` (`code_commune`,`code_reseau`,`cle_parametres`,`code_parametre`,`libelle`,`unite`,`limite`,`reference`,`depuis`,`dernier_succes`) VALUES (?,?,?,?,?,?,?,?,?,?)"

            override fun bind(statement: SqlStatement, entity: CachedDay) = bindSeries(statement, entity)
        },
        object : UpdateAdapter<CachedDay>() {
            // The key columns are both set and matched, so an update rewrites them with their own
            // values and cannot move a row to another key; the WHERE placeholders are numbered 11
            // to 13, after the ten SET ones.
            override fun createQuery() = "UPDATE `serie` SET `code_commune` = ?,`code_reseau` = ?,`cle_parametres` = ?,`code_parametre` = ?,`libelle` = ?,`unite` = ?,`limite` = ?,`reference` = ?,`depuis` = ?,`dernier_succes` = ? WHERE `code_commune` = ? AND `code_reseau` = ? AND `cle_parametres` = ?"

            // bindSeries fills the SET part at positions 1 to 10, then the same key values are
            // bound again for the WHERE clause.
            override fun bind(statement: SqlStatement, entity: CachedDay) {
                bindSeries(statement, entity)
                // On this SqlStatement, bindText, bindTextOrNull and bindDouble take the value
                // first and the index second, while bindLong and bindNull take the index first.
                statement.bindText(entity.communeCode, 11)
                statement.bindText(entity.udiCode, 12)
                statement.bindText(entity.parameterKey, 13)
            }
        },
    )

    /** Inserts or updates a compliance history row. */
    @JvmField
    val cacheEntryAdapter = UpsertAdapter(
        object : InsertAdapter<SynchroHistoryRow>() {
            // The column order matches bindHistory's positions 1 to 4.
            override fun createQuery() = "INSERT INTO `historique_synchro` (`code_commune`,`code_reseau`,`depuis`,`dernier_succes`) VALUES (?,?,?,?)"

            override fun bind(statement: SqlStatement, entity: SynchroHistoryRow) = bindHistory(statement, entity)
        },
        object : UpdateAdapter<SynchroHistoryRow>() {
            // As with the series update, the key is both set and matched; the WHERE placeholders
            // come fifth and sixth.
            override fun createQuery() = "UPDATE `historique_synchro` SET `code_commune` = ?,`code_reseau` = ?,`depuis` = ?,`dernier_succes` = ? WHERE `code_commune` = ? AND `code_reseau` = ?"

            // bindHistory covers positions 1 to 4; the key is bound again at 5 and 6.
            override fun bind(statement: SqlStatement, entity: SynchroHistoryRow) {
                bindHistory(statement, entity)
                statement.bindText(entity.communeCode, 5)
                statement.bindText(entity.udiCode, 6)
            }
        },
    )

    /** Inserts a past sample of the history, replacing the row of the same sample. */
    @JvmField
    val recordAdapter = object : InsertAdapter<Record>() {
        // OR REPLACE makes a repeated sync of the same sample overwrite the stored row instead of
        // failing on a conflict, so inserting a page twice leaves one row.
        override fun createQuery() = "INSERT OR REPLACE INTO `historique_prelevement` (`code_commune`,`code_reseau`,`code_prelevement`,`date`,`conclusion`,`conformite_limites_bact`,`conformite_limites_pc`,`conformite_references_bact`,`conformite_references_pc`) VALUES (?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SqlStatement, entity: Record) {
            statement.bindText(entity.communeCode, 1)
            statement.bindText(entity.udiCode, 2)
            statement.bindText(entity.sampleCode, 3)
            // The date goes in as epoch milliseconds, which findPages compares against fromMillis.
            statement.bindLong(4, entity.date)
            // The conclusion and the four compliance columns are nullable and become SQL NULL when
            // absent.
            statement.bindTextOrNull(entity.conclusion, 5)
            statement.bindTextOrNull(entity.bactLimits, 6)
            statement.bindTextOrNull(entity.pcLimits, 7)
            statement.bindTextOrNull(entity.bactReferences, 8)
            statement.bindTextOrNull(entity.pcReferences, 9)
        }
    }

    /** Inserts a series point, replacing the row of the same sample and parameter. */
    @JvmField
    val pointAdapter = object : InsertAdapter<SeriesEntryRow>() {
        // OR REPLACE lets a refetched point overwrite the stored one rather than abort the batch
        // on a conflict.
        override fun createQuery() = "INSERT OR REPLACE INTO `serie_point` (`code_commune`,`code_reseau`,`cle_parametres`,`code_prelevement`,`date`,`code_parametre`,`resultat_numerique`,`resultat_texte`) VALUES (?,?,?,?,?,?,?,?)"

        override fun bind(statement: SqlStatement, entity: SeriesEntryRow) {
            statement.bindText(entity.communeCode, 1)
            statement.bindText(entity.udiCode, 2)
            statement.bindText(entity.parameterKey, 3)
            statement.bindText(entity.sampleCode, 4)
            statement.bindLong(5, entity.date)
            statement.bindText(entity.parameterCode, 6)
            // A missing numeric result is bound as SQL NULL rather than 0. findAlerts checks
            // isNull before getDouble, so it reads the value back as null instead of as a measured
            // 0.0.
            val number = entity.resultNumber
            if (number == null) statement.bindNull(7) else statement.bindDouble(number, 7)
            statement.bindTextOrNull(entity.resultText, 8)
        }
    }

    /** The series of one parameter key, or null. */
    suspend fun findSeries(communeCode: String, udiCode: String, parameterKey: String): CachedDay? =
        performSuspending(db, true, false, ConnectionAdapter.block(PrelevementQueryTask(4, communeCode, udiCode, parameterKey))) as CachedDay?

    /** The compliance history row of a commune and network, or null. */
    suspend fun findTimeline(communeCode: String, udiCode: String): SynchroHistoryRow? =
        performSuspending(db, true, false, ConnectionAdapter.block(SynchroQuery(15, communeCode, udiCode))) as SynchroHistoryRow?

    /** The points of a series dated fromMillis or later, oldest first. */
    suspend fun findAlerts(communeCode: String, udiCode: String, parameterKey: String, fromMillis: Long): List<SeriesEntryRow> =
        performSuspending(db, true, false) { connection ->
            connection.prepare("SELECT * FROM serie_point WHERE code_commune = ? AND code_reseau = ? AND cle_parametres = ? AND date >= ? ORDER BY date, code_parametre").use { statement ->
                statement.bindText(1, communeCode)
                // The androidx statement used here numbers placeholders from 1 and takes the index
                // first.
                statement.bindText(2, udiCode)
                statement.bindText(3, parameterKey)
                // The bound is inclusive: a point dated exactly fromMillis is returned.
                statement.bindLong(4, fromMillis)
                // Column positions are looked up once by name before stepping, and
                // getColumnIndexOrThrow throws if the result lacks a column. POINT_COLUMNS must
                // stay in the order of the SeriesEntryRow constructor arguments read below.
                val columns = IntArray(8) { getColumnIndexOrThrow(statement, POINT_COLUMNS[it]) }
                val rows = ArrayList<SeriesEntryRow>()
                // step() returns false after the last row, so a query with no match yields an
                // empty list rather than null.
                while (statement.step()) {
                    rows.add(
                        SeriesEntryRow(
                            statement.getText(columns[0]),
                            statement.getText(columns[1]),
                            statement.getText(columns[2]),
                            statement.getText(columns[3]),
                            statement.getLong(columns[4]),
                            if (statement.isNull(columns[5])) null else statement.getDouble(columns[5]),
                            statement.getText(columns[6]),
                            statement.textOrNull(columns[7]),
                        )
                    )
                }
                // The list is the value of use, which closes the statement after the rows are
                // read, including when reading throws.
                rows
            }
        }

    /** The past samples of a commune and network dated fromMillis or later, newest first. */
    suspend fun findPages(communeCode: String, udiCode: String, fromMillis: Long): List<Record> =
        performSuspending(db, true, false) { connection ->
            connection.prepare("SELECT * FROM historique_prelevement WHERE code_commune = ? AND code_reseau = ? AND date >= ? ORDER BY date DESC, code_prelevement").use { statement ->
                statement.bindText(1, communeCode)
                statement.bindText(2, udiCode)
                // The lower bound is inclusive, as in findAlerts.
                statement.bindLong(3, fromMillis)
                // The RECORD_COLUMNS order matches the Record constructor arguments below.
                val columns = IntArray(9) { getColumnIndexOrThrow(statement, RECORD_COLUMNS[it]) }
                val rows = ArrayList<Record>()
                // Rows arrive newest first; samples sharing a date are ordered by code_prelevement
                // ascending.
                while (statement.step()) {
                    rows.add(
                        Record(
                            statement.getText(columns[0]),
                            statement.getText(columns[1]),
                            statement.getText(columns[2]),
                            statement.getLong(columns[3]),
                            statement.textOrNull(columns[4]),
                            statement.textOrNull(columns[5]),
                            statement.textOrNull(columns[6]),
                            statement.textOrNull(columns[7]),
                            statement.textOrNull(columns[8]),
                        )
                    )
                }
                rows
            }
        }

    /** Inserts series points. */
    suspend fun insertAlerts(points: List<SeriesEntryRow>) {
        // The write runs with inTransaction set, so all points of the list are inserted in a
        // single transaction.
        performSuspending(db, false, true) { connection -> pointAdapter.insert(connection, points) }
    }

    /** Inserts or updates a series row. */
    suspend fun updateSeries(series: CachedDay) {
        performSuspending(db, false, true) { connection -> cachedDayAdapter.delegate.upsert(connection, series) }
    }

    /** Stores a series row and its points in one transaction. */
    suspend fun saveSeries(series: CachedDay, points: List<SeriesEntryRow>) {
        // The row and its points share one transaction, so if inserting a point throws, the series
        // row change is rolled back too and the two never disagree.
        performSuspending(db, false, true) { connection ->
            cachedDayAdapter.delegate.upsert(connection, series)
            pointAdapter.insert(connection, points)
        }
    }

    /** Deletes every series point dated before beforeMillis. */
    suspend fun deleteAlertsBefore(beforeMillis: Long) {
        // This delete is not filtered by commune or network: the cutoff applies to every stored
        // series.
        write("DELETE FROM serie_point WHERE date < ?") { it.bindLong(1, beforeMillis) }
    }

    /** Deletes a commune and network's series points dated fromMillis or later. */
    suspend fun deleteAlertsFrom(communeCode: String, udiCode: String, fromMillis: Long) {
        // Removes the tail of one pair's points from fromMillis on, inclusive, which is the same
        // range findAlerts reads.
        write("DELETE FROM serie_point WHERE code_commune = ? AND code_reseau = ? AND date >= ?") {
            it.bindText(1, communeCode)
            it.bindText(2, udiCode)
            it.bindLong(3, fromMillis)
        }
    }

    /** Inserts past samples of the history. */
    suspend fun insertPages(pages: List<Record>) {
        performSuspending(db, false, true) { connection -> recordAdapter.insert(connection, pages) }
    }

    /** Inserts or updates a compliance history row. */
    suspend fun updateTimeline(entry: SynchroHistoryRow) {
        performSuspending(db, false, true) { connection -> cacheEntryAdapter.delegate.upsert(connection, entry) }
    }

    /** Deletes every past sample dated before beforeMillis. */
    suspend fun deletePagesBefore(beforeMillis: Long) {
        // This delete is not filtered by commune or network.
        write("DELETE FROM historique_prelevement WHERE date < ?") { it.bindLong(1, beforeMillis) }
    }

    /** Deletes a commune and network's past samples dated fromMillis or later. */
    suspend fun deletePagesFrom(communeCode: String, udiCode: String, fromMillis: Long) {
        // The bound is inclusive, the same range findPages reads.
        write("DELETE FROM historique_prelevement WHERE code_commune = ? AND code_reseau = ? AND date >= ?") {
            it.bindText(1, communeCode)
            it.bindText(2, udiCode)
            it.bindLong(3, fromMillis)
        }
    }

    /**
     * Trims the stored history to the retention window that starts on cutoff: series points and
     * past samples dated before that day's start in Paris are deleted, in one transaction.
     */
    suspend fun prefetch(cutoff: LocalDate) {
        // The cutoff becomes the epoch milliseconds of that day's first instant in Paris, the same
        // value Dates.startOfDay gives. In winter Paris is UTC+1, so the bound falls at 23:00 UTC
        // of the day before; in summer it falls at 22:00 UTC.
        val before = cutoff.atStartOfDay(PARIS).toInstant().toEpochMilli()
        // Both deletes share one transaction, so a failure on the second leaves the first undone
        // too.
        performSuspending(db, false, true) { connection ->
            for (table in arrayOf("serie_point", "historique_prelevement")) {
                // Only the two fixed names of the array are spliced into the SQL; the date is
                // bound as a parameter.
                connection.prepare("DELETE FROM $table WHERE date < ?").use {
                    it.bindLong(1, before)
                    // A single step runs the DELETE; its row count is not read.
                    it.step()
                }
            }
        }
    }

    /**
     * Runs one statement in its own write transaction; bind receives the androidx statement, whose
     * bind methods take the index first.
     */
    private suspend fun write(sql: String, bind: (SQLiteStatement) -> Unit) {
        performSuspending(db, false, true) { connection: SQLiteConnection ->
            connection.prepare(sql).use {
                bind(it)
                it.step()
            }
        }
    }

    private companion object {
        val PARIS: ZoneId = ZoneId.of("Europe/Paris")

        /**
         * The order mirrors the SeriesEntryRow fields: resultat_numerique comes before
         * code_parametre, unlike in the table's insert column list.
         */
        val POINT_COLUMNS = arrayOf("code_commune", "code_reseau", "cle_parametres", "code_prelevement", "date", "resultat_numerique", "code_parametre", "resultat_texte")

        /**
         * The order mirrors the Record fields, which findPages reads in this order.
         */
        val RECORD_COLUMNS = arrayOf("code_commune", "code_reseau", "code_prelevement", "date", "conclusion", "conformite_limites_bact", "conformite_limites_pc", "conformite_references_bact", "conformite_references_pc")

        /**
         * Shared by the series insert and update, whose first ten placeholders list the columns in
         * the same order.
         */
        fun bindSeries(statement: SqlStatement, entity: CachedDay) {
            statement.bindText(entity.communeCode, 1)
            statement.bindText(entity.udiCode, 2)
            statement.bindText(entity.parameterKey, 3)
            statement.bindTextOrNull(entity.parameterCode, 4)
            statement.bindTextOrNull(entity.libelle, 5)
            statement.bindTextOrNull(entity.unite, 6)
            statement.bindTextOrNull(entity.limite, 7)
            statement.bindTextOrNull(entity.reference, 8)
            // since is an epoch day and lastSuccess is epoch milliseconds, both stored as
            // integers.
            statement.bindLong(9, entity.since)
            statement.bindLong(10, entity.lastSuccess)
        }

        /**
         * Shared by the history insert and update; positions 1 to 4 follow the column lists of
         * both statements.
         */
        fun bindHistory(statement: SqlStatement, entity: SynchroHistoryRow) {
            statement.bindText(entity.communeCode, 1)
            statement.bindText(entity.udiCode, 2)
            statement.bindLong(3, entity.since)
            statement.bindLong(4, entity.lastSuccess)
        }
    }
}

/** The text at index, or null for SQL NULL. */
internal fun SQLiteStatement.textOrNull(index: Int): String? = if (isNull(index)) null else getText(index)
