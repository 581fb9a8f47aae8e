// Stand-in for the Hub'Eau API, used by tests and the local start; not part of the app.
// This file holds its data: the rows of communes_udi and resultats_dis, built from hubeau.json.
package stubs

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/**
 * The data file holds `communes`, `communes_udi` (rows as Hub'Eau gives them), `parametres` (by
 * code) and `prelevements` (samples with their `resultats`). A row of resultats_dis is one result
 * of one sample for one commune its network serves, with the fields of the result, the parameter,
 * the sample and the commune, in [RESULT_FIELDS] order.
 */
class HubEauData(text: String) {
    val apiVersion: String
    val communesUdi: List<JsonObject>
    /** In ascending date order; samples of the same date keep the file's order. */
    val resultats: List<JsonObject>

    init {
        val root = Json.parseToJsonElement(text).jsonObject
        apiVersion = root.str("api_version") ?: "1.0.0"
        communesUdi = root.need("communes_udi").jsonArray.map { it.jsonObject }
        val communes = root.need("communes").jsonArray.map { it.jsonObject }.associateBy { it.str("code_commune") }
        val parametres = root.need("parametres").jsonObject
        val rows = ArrayList<JsonObject>()
        for (sample in root.need("prelevements").jsonArray.map { it.jsonObject }) {
            val networks = sample.need("reseaux").jsonArray.map { it.jsonObject.str("code") }.toSet()
            val served = communesUdi.filter { it.str("code_reseau") in networks }.map { it.str("code_commune") }.distinct()
            for (code in served) {
                val commune = communes[code] ?: error("commune $code missing from communes")
                for (result in sample.need("resultats").jsonArray.map { it.jsonObject }) {
                    val parametreCode = result.str("code_parametre")
                    val parametre = parametres[parametreCode]?.jsonObject ?: error("parametre $parametreCode missing from parametres")
                    val sources = listOf(result, parametre, sample, commune)
                    rows += buildJsonObject {
                        for (field in RESULT_FIELDS) put(field, sources.firstNotNullOfOrNull { it[field] } ?: JsonNull)
                    }
                }
            }
        }
        rows.sortBy { it.str("date_prelevement") }
        resultats = rows
    }

    companion object {
        /** The fields of a resultats_dis row, in Hub'Eau's order. */
        val RESULT_FIELDS = listOf(
            "code_departement", "nom_departement", "code_prelevement", "code_parametre", "code_parametre_se",
            "libelle_parametre", "code_type_parametre", "code_lieu_analyse", "resultat_alphanumerique",
            "resultat_numerique", "libelle_unite", "limite_qualite_parametre", "reference_qualite_parametre",
            "code_commune", "nom_commune", "nom_uge", "nom_distributeur", "nom_moa", "date_prelevement",
            "conclusion_conformite_prelevement", "conformite_limites_bact_prelevement",
            "conformite_limites_pc_prelevement", "conformite_references_bact_prelevement",
            "conformite_references_pc_prelevement", "reseaux", "code_installation_amont", "nom_installation_amont",
        )
    }
}

/** The text of a string or number field, null when absent or null. */
fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

private fun JsonObject.need(key: String): JsonElement = this[key] ?: error("hubeau.json lacks \"$key\"")
