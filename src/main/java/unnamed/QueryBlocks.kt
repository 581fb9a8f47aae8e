// Query blocks that the app's Kotlin code runs through performSuspending and its other names, under the names it gives them.
package unnamed

import androidx.sqlite.SQLiteConnection

/** SynchroQuery under the name the sync extensions give it (the same (classId, commune, network) query). */
typealias PairKeyQuery = SynchroQuery

/** PrelevementQueryTask under the name the sync extensions give it (the same (kind, commune, network, code) query). */
typealias TripleKeyQuery = PrelevementQueryTask

/**
 * SynchroQuery as a block for Room's own performSuspending (CacheSyncWork), which hands it the
 * bare connection: the connection is adapted before the query runs.
 */
class KeyedBlock(classId: Int, communeCode: String, udiCode: String) : (Any?) -> Any? {
    private val query = SynchroQuery(classId, communeCode, udiCode)

    override fun invoke(connection: Any?): Any? = query.invoke(ConnectionAdapter.of(connection))
}

/**
 * A read on the whole database, chosen by kind. Kind 19 (the one its caller builds) gives, as
 * NameKeys, every commune and network that holds rows in one of the tables other than suivi and
 * prelevement_vu.
 */
class ConnectionBlock(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        check(kind == 19) { "No connection block of kind $kind" }
        val pairs = PAIR_TABLES.joinToString(" UNION ") { "SELECT code_commune, code_reseau FROM $it" }
        return ConnectionAdapter.raw(connection).prepare("$pairs ORDER BY code_commune, code_reseau").use { statement ->
            val keys = ArrayList<NameKey>()
            while (statement.step()) {
                keys.add(NameKey(statement.getText(0), statement.getText(1)))
            }
            keys
        }
    }

    private companion object {
        val PAIR_TABLES = arrayOf("synchro", "prelevement", "resultat", "serie", "serie_point", "historique_synchro", "historique_prelevement")
    }
}

/**
 * Two writes of a commune and network's date range, told apart by their arguments.
 * (lastSeen, seenSince, commune, network) stamps the synchro row: the newest sample seen and the
 * date from which the seen sample codes are kept.
 * (commune, network, from, to) deletes the past samples of the compliance history dated from
 * `from` (included) to `to` (excluded), before fresh ones are stored.
 */
class RangeStampWrite private constructor(
    private val kind: Int,
    private val communeCode: String,
    private val udiCode: String,
    private val first: Long,
    private val second: Long,
) : (Any?) -> Any? {
    constructor(lastSeen: Long, seenSince: Long, communeCode: String, udiCode: String) :
        this(0, communeCode, udiCode, lastSeen, seenSince)

    constructor(communeCode: String, udiCode: String, fromMillis: Long, toMillis: Long) :
        this(1, communeCode, udiCode, fromMillis, toMillis)

    override fun invoke(connection: Any?): Any? {
        val raw = ConnectionAdapter.raw(connection)
        if (kind == 0) {
            raw.prepare("UPDATE synchro SET dernier_prelevement_vu = ?, codes_vus_depuis = ? WHERE code_commune = ? AND code_reseau = ?").use {
                it.bindLong(1, first)
                it.bindLong(2, second)
                it.bindText(3, communeCode)
                it.bindText(4, udiCode)
                it.step()
            }
        } else {
            raw.prepare("DELETE FROM historique_prelevement WHERE code_commune = ? AND code_reseau = ? AND date >= ? AND date < ?").use {
                it.bindText(1, communeCode)
                it.bindText(2, udiCode)
                it.bindLong(3, first)
                it.bindLong(4, second)
                it.step()
            }
        }
        return Unit
    }
}

/**
 * Deletes the points of one series (commune, network, parameter key) dated from fromMillis
 * (included) to toMillis (excluded), before fresh ones are stored.
 */
class SeriesRangeWrite(
    private val communeCode: String,
    private val udiCode: String,
    private val parameterKey: String,
    private val fromMillis: Long,
    private val toMillis: Long,
) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        ConnectionAdapter.raw(connection).prepare("DELETE FROM serie_point WHERE code_commune = ? AND code_reseau = ? AND cle_parametres = ? AND date >= ? AND date < ?").use {
            it.bindText(1, communeCode)
            it.bindText(2, udiCode)
            it.bindText(3, parameterKey)
            it.bindLong(4, fromMillis)
            it.bindLong(5, toMillis)
            it.step()
        }
        return Unit
    }
}

/**
 * A write of one time on a commune and network, chosen by kind: 0 records millis as the last
 * successful sync (synchro's dernier_succes); 1 drops the seen samples dated before millis.
 */
class PairTimeWrite(
    private val communeCode: String,
    private val udiCode: String,
    private val millis: Long,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        val sql = if (kind == 0) {
            "UPDATE synchro SET dernier_succes = ? WHERE code_commune = ? AND code_reseau = ?"
        } else {
            "DELETE FROM prelevement_vu WHERE date < ? AND code_commune = ? AND code_reseau = ?"
        }
        ConnectionAdapter.raw(connection).prepare(sql).use {
            it.bindLong(1, millis)
            it.bindText(2, communeCode)
            it.bindText(3, udiCode)
            it.step()
        }
        return Unit
    }
}

/**
 * Inserts rows through one of the sync DAO's adapters, chosen by kind: 0 series points
 * (SeriesEntryRow), 1 past samples of the history (Record).
 */
class RowListWrite(
    private val dao: DispatcherHolder,
    private val rows: List<*>,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: Any?): Any? {
        val raw: SQLiteConnection = ConnectionAdapter.raw(connection)
        if (kind == 0) {
            dao.pointAdapter.insert(raw, rows as List<SeriesEntryRow>)
        } else {
            dao.recordAdapter.insert(raw, rows as List<Record>)
        }
        return Unit
    }
}

/** Inserts rows through one of the reading DAO's adapters, chosen by kind: 0 seen samples (StoredItem). */
class TagListWrite(
    private val dao: LocalDao,
    private val rows: List<StoredItem>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        check(kind == 0) { "No list write of kind $kind" }
        dao.storedItemAdapter.insert(ConnectionAdapter.raw(connection), rows)
        return Unit
    }
}
