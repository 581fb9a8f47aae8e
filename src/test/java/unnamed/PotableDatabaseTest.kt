/*
 * Opens the Room database as DatabaseFactory builds it under Robolectric and reads it back through
 * performSuspending. The tests check the schema version and the set of tables, which rows the
 * sample queries return, and that per-commune deletes touch only their own commune.
 */
package unnamed

import io.github.dorlaria.potable.data.local.PotableDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PotableDatabaseTest {
    // Built as the app builds it (ProviderFactory id 2).
    private val db: PotableDatabase = DatabaseFactory.builder(RuntimeEnvironment.getApplication(), PotableDatabase::class.java, "potable.db").build()

    @After
    fun close() = db.close()

    /**
     * Reads pass true, false to performSuspending and the deletes below pass false, true; query
     * gets whatever the call hands it, which the first test casts to SqlConnection.
     */
    private fun <R> read(query: (Any?) -> R): R = runBlocking { performSuspending(db, true, false, query) }

    @Test
    fun opensAtVersion5WithTheNineTables() {
        val (version, tables) = read { connection ->
            val c = connection as SqlConnection
            // Room keeps its schema version in SQLite's user_version, so 5 is the database
            // version.
            val version = c.prepare("PRAGMA user_version").use { it.step(); it.getLong(0) }
            val tables = c.prepare("SELECT name FROM sqlite_master WHERE type = 'table'").use {
                buildSet { while (it.step()) add(it.getText(0)) }
            }
            version to tables
        }
        assertEquals(5L, version)
        assertEquals(
            setOf("suivi", "prelevement", "resultat", "synchro", "serie", "serie_point", "historique_prelevement", "historique_synchro", "prelevement_vu"),
            tables.filterNot { it.startsWith("sqlite_") || it.startsWith("android_") || it == "room_master_table" }.toSet())
    }

    @Test
    fun storedSamplesAndResultsReadBackPerCommuneAndNetwork() {
        // Dates are days times 86_400_000 ms, so day 20_000 is stored as 1_728_000_000_000.
        fun sample(commune: String, code: String, day: Long) = PrelevementRow(commune, "038000153", code, "038000153", day * 86_400_000L,
            "conforme", "C", "C", "C", "N", "Régie", "Métropole", true, null)
        fun result(commune: String, code: String, order: Int, value: Double) = ResultEntity(commune, "038000153", code, order, "1340", "Nitrates",
            "N", value.toString(), value, "mg/L", "<=50 mg/L", null, "L")
        runBlocking {
            db.readingDao.saveSamples(
                listOf(sample("38185", "S1", 20_000), sample("38185", "S2", 19_990), sample("38421", "S3", 20_001)),
                listOf(result("38185", "S1", 0, 12.5), result("38185", "S1", 1, 0.2), result("38421", "S3", 0, 30.0)))
        }
        @Suppress("UNCHECKED_CAST")
        val latest = read(SynchroQuery(5, "38185", "038000153")) as List<PrelevementRow>
        // Only the newest day of the pair is kept, not the older sample nor the other commune's.
        assertEquals(listOf("S1"), latest.map { it.sampleCode })
        assertEquals("N", latest[0].pcReferences)

        // With 2 the task returns the sample row and with 3 its results, 12.5 (order 0) before 0.2
        // (order 1); the date comes back in milliseconds.
        val row = read(PrelevementQueryTask(2, "38185", "038000153", "S1")) as PrelevementRow
        assertEquals(20_000L * 86_400_000L, row.date)
        @Suppress("UNCHECKED_CAST")
        val results = read(PrelevementQueryTask(3, "38185", "038000153", "S1")) as List<ResultEntity>
        assertEquals(listOf(12.5, 0.2), results.map { it.resultNumber })
        assertEquals("mg/L", results[0].unite)
    }

    @Test
    fun perCommuneDeletesLeaveOtherCommunesAlone() {
        fun sample(commune: String, code: String) = PrelevementRow(commune, "038000153", code, null, 20_000L * 86_400_000L,
            null, "C", "C", "C", "C", null, null, true, null)
        fun result(commune: String, code: String) = ResultEntity(commune, "038000153", code, 0, "1340", "Nitrates",
            null, "12", 12.0, "mg/L", null, null, null)
        runBlocking {
            db.readingDao.saveSamples(listOf(sample("38185", "S1"), sample("38421", "S2")), listOf(result("38185", "S1"), result("38421", "S2")))
            // WorkDbAction with 4 and then 3 for 38185 leaves neither that commune's sample nor
            // its results, while the rows of 38421 stay.
            performSuspending(db, false, true, WorkDbAction("38185", 4))
            performSuspending(db, false, true, WorkDbAction("38185", 3))
        }
        assertEquals(null, read(PrelevementQueryTask(2, "38185", "038000153", "S1")))
        assertEquals(emptyList<ResultEntity>(), read(PrelevementQueryTask(3, "38185", "038000153", "S1")))
        assertEquals("S2", (read(PrelevementQueryTask(2, "38421", "038000153", "S2")) as PrelevementRow).sampleCode)
        assertEquals(1, (read(PrelevementQueryTask(3, "38421", "038000153", "S2")) as List<*>).size)
    }
}
