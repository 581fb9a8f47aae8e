// PotableDatabase's reading DAO: the tables synchro, prelevement, resultat and prelevement_vu.
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.execSQL

/**
 * The reading DAO (PotableDatabase.getReadingDao): the per-pair sync stamps, the stored samples
 * and their results, and the samples already seen. Its queries are SynchroQuery and
 * PrelevementQueryTask, run on db; these are its insert adapters and the writes that go with them.
 */
class LocalDao(@JvmField val db: RoomDatabase) {
    /** Inserts a synchro row's key, leaving an existing row as it is. */
    @JvmField
    val storedEntryAdapter = object : InsertAdapter<StoredEntry>() {
        override fun createQuery() = "INSERT OR IGNORE INTO `synchro` (`code_commune`,`code_reseau`) VALUES (?,?)"

        override fun bind(statement: SqlStatement, entity: StoredEntry) {
            statement.bindText(entity.communeCode, 1)
            statement.bindText(entity.udiCode, 2)
        }
    }

    /** Inserts a seen sample, replacing the row of the same sample. */
    @JvmField
    val storedItemAdapter = object : InsertAdapter<StoredItem>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `prelevement_vu` (`code_commune`,`code_reseau`,`code_prelevement`,`date`) VALUES (?,?,?,?)"

        override fun bind(statement: SqlStatement, entity: StoredItem) {
            statement.bindText(entity.communeCode, 1)
            statement.bindText(entity.udiCode, 2)
            statement.bindText(entity.sampleCode, 3)
            statement.bindLong(4, entity.date)
        }
    }

    /** Inserts a sample, replacing the row of the same sample. */
    @JvmField
    val sampleAdapter = object : InsertAdapter<PrelevementRow>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `prelevement` (`code_commune`,`code_reseau`,`code_prelevement`,`reseau_prelevement`,`date`,`conclusion`,`conformite_limites_bact`,`conformite_limites_pc`,`conformite_references_bact`,`conformite_references_pc`,`distributeur`,`maitre_ouvrage`,`dernier`,`installation_amont`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SqlStatement, entity: PrelevementRow) {
            statement.bindText(entity.communeCode, 1)
            statement.bindText(entity.udiCode, 2)
            statement.bindText(entity.sampleCode, 3)
            statement.bindTextOrNull(entity.sampleNetwork, 4)
            statement.bindLong(5, entity.date)
            statement.bindTextOrNull(entity.conclusion, 6)
            statement.bindTextOrNull(entity.bactLimits, 7)
            statement.bindTextOrNull(entity.pcLimits, 8)
            statement.bindTextOrNull(entity.bactReferences, 9)
            statement.bindTextOrNull(entity.pcReferences, 10)
            statement.bindTextOrNull(entity.distributor, 11)
            statement.bindTextOrNull(entity.owner, 12)
            statement.bindLong(13, if (entity.latest) 1L else 0L)
            statement.bindTextOrNull(entity.upstream, 14)
        }
    }

    /** Inserts a result, replacing the row of the same sample and order. */
    @JvmField
    val resultAdapter = object : InsertAdapter<ResultEntity>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `resultat` (`code_commune`,`code_reseau`,`code_prelevement`,`ordre`,`code_parametre`,`libelle`,`type_parametre`,`resultat_texte`,`resultat_numerique`,`unite`,`limite`,`reference`,`lieu_analyse`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SqlStatement, entity: ResultEntity) {
            statement.bindText(entity.communeCode, 1)
            statement.bindText(entity.udiCode, 2)
            statement.bindText(entity.sampleCode, 3)
            statement.bindLong(4, entity.ordre.toLong())
            statement.bindText(entity.parameterCode, 5)
            statement.bindText(entity.libelle, 6)
            statement.bindTextOrNull(entity.parameterTypeCode, 7)
            statement.bindTextOrNull(entity.resultText, 8)
            val number = entity.resultNumber
            if (number == null) statement.bindNull(9) else statement.bindDouble(number, 9)
            statement.bindTextOrNull(entity.unite, 10)
            statement.bindTextOrNull(entity.limite, 11)
            statement.bindTextOrNull(entity.reference, 12)
            statement.bindTextOrNull(entity.analysisPlace, 13)
        }
    }

    /** Stores samples and their results in one transaction, replacing rows of the same keys. */
    suspend fun saveSamples(samples: List<PrelevementRow>, results: List<ResultEntity>) {
        performSuspending(db, false, true) { connection ->
            sampleAdapter.insert(connection, samples)
            resultAdapter.insert(connection, results)
        }
    }

    /**
     * Drops the rows left without their owner: seen samples of a pair that has no synchro row
     * any more, and results of a sample that is no longer stored.
     */
    suspend fun cleanup() {
        performSuspending(db, false, true) { connection ->
            connection.execSQL("DELETE FROM prelevement_vu WHERE NOT EXISTS (SELECT 1 FROM synchro AS s WHERE s.code_commune = prelevement_vu.code_commune AND s.code_reseau = prelevement_vu.code_reseau)")
            connection.execSQL("DELETE FROM resultat WHERE NOT EXISTS (SELECT 1 FROM prelevement AS p WHERE p.code_commune = resultat.code_commune AND p.code_reseau = resultat.code_reseau AND p.code_prelevement = resultat.code_prelevement)")
        }
    }

    /** The same sweep as cleanup, run after one commune's rows were deleted. */
    suspend fun clear() {
        cleanup()
    }
}

/** Binds value at index (SqlStatement's order), or NULL when value is null. */
internal fun SqlStatement.bindTextOrNull(value: String?, index: Int) {
    if (value == null) bindNull(index) else bindText(value, index)
}
