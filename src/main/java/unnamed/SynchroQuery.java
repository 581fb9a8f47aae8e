/*
 * Each instance ties one classId to a commune and network pair. When invoked with a SqlConnection,
 * it prepares the chosen statement, binds both codes to its placeholders, steps it, and closes it
 * in a finally block, so the statement is released even if binding or reading throws. Read cases
 * look up columns by name and map them into row objects, or collect codes into a list. Any
 * Throwable is passed through rethrow unchanged.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * Runs one fixed statement against the synchro tables, selected by classId and filtered by
 * communeCode and networkCode. Writes return Unit.INSTANCE. Reads return a row, a list, or
 * null.
 */
public final class SynchroQuery implements ItemFilter {
   /**
    * Values 0 to 14 pick the listed statements; any other value reads historique_synchro.
    */
   public final int classId;
   public final String communeCode;
   public final String networkCode;

   public SynchroQuery(int classId, String communeCode, String networkCode) {
      this.classId = classId;
      this.communeCode = communeCode;
      this.networkCode = networkCode;
   }

   @Override
   public final Object invoke(Object database) {
      // One try block covers every case, so any failure, SQL error or bad cast, goes through
      // rethrow.
      try {
         int classId = this.classId;
         // The shared return value of every write case.
         Unit result = Unit.INSTANCE;
         String networkCode = this.networkCode;
         String communeCode = this.communeCode;
         switch (classId) {
            case 0: {
               // The argument is cast without a check; anything that is not a SqlConnection causes
               // a ClassCastException, which rethrow passes on.
               SqlConnection connection = (SqlConnection) database;
               // Clears only dernier_succes for the pair; the other synchro columns keep their
               // values.
               SqlStatement statement = connection.prepare("UPDATE synchro SET dernier_succes = NULL WHERE code_commune = ? AND code_reseau = ?");
               try {
                  // Placeholder indices start at 1, and bindText takes the value first and the
                  // index second.
                  statement.bindText(communeCode, 1);
                  statement.bindText(networkCode, 2);
                  // A single step runs the write; its boolean result is ignored because the
                  // statement returns no rows.
                  statement.step();
               } finally {
                  statement.close();
               }
               return result;
            }
            case 1: {
               SqlConnection connection = (SqlConnection) database;
               SqlStatement statement = connection.prepare("SELECT * FROM synchro WHERE code_commune = ? AND code_reseau = ?");
               SynchroRow row;
               try {
                  statement.bindText(communeCode, 1);
                  statement.bindText(networkCode, 2);
                  // Indexes are looked up by name on the prepared statement, so the mapping
                  // doesn't depend on the column order of SELECT *.
                  int communeColumn = StatementColumns.columnIndexOf(statement, "code_commune");
                  int networkColumn = StatementColumns.columnIndexOf(statement, "code_reseau");
                  int lastSeenColumn = StatementColumns.columnIndexOf(statement, "dernier_prelevement_vu");
                  int lastSuccessColumn = StatementColumns.columnIndexOf(statement, "dernier_succes");
                  int seenSinceColumn = StatementColumns.columnIndexOf(statement, "codes_vus_depuis");
                  // Only the first row is read; if the pair has no synchro row, the result is
                  // null.
                  if (statement.step()) {
                     String commune = statement.getText(communeColumn);
                     String network = statement.getText(networkColumn);
                     // Optional integer columns are checked with isNull before getLong, so SQL
                     // NULL becomes a null Long.
                     Long lastSeen = statement.isNull(lastSeenColumn) ? null : Long.valueOf(statement.getLong(lastSeenColumn));
                     Long lastSuccess = statement.isNull(lastSuccessColumn) ? null : Long.valueOf(statement.getLong(lastSuccessColumn));
                     Long seenSince = statement.isNull(seenSinceColumn) ? null : Long.valueOf(statement.getLong(seenSinceColumn));
                     row = new SynchroRow(commune, network, lastSeen, lastSuccess, seenSince);
                  } else {
                     row = null;
                  }
               } finally {
                  statement.close();
               }
               return row;
            }
            case 2: {
               SqlConnection connection = (SqlConnection) database;
               // Only one column is selected, so index 0 reads code_prelevement with no name
               // lookup.
               SqlStatement statement = connection.prepare("SELECT code_prelevement FROM prelevement_vu WHERE code_commune = ? AND code_reseau = ?");
               ArrayList<String> codes;
               try {
                  statement.bindText(communeCode, 1);
                  statement.bindText(networkCode, 2);
                  codes = new ArrayList<>();
                  // Collects every matching code; no matches gives an empty list, not null.
                  while (statement.step()) {
                     codes.add(statement.getText(0));
                  }
               } finally {
                  statement.close();
               }
               return codes;
            }
            case 3: {
               SqlConnection connection = (SqlConnection) database;
               // Resets both seen-tracking columns at once and leaves dernier_succes as it is.
               SqlStatement statement = connection.prepare("UPDATE synchro SET dernier_prelevement_vu = NULL, codes_vus_depuis = NULL WHERE code_commune = ? AND code_reseau = ?");
               try {
                  statement.bindText(communeCode, 1);
                  statement.bindText(networkCode, 2);
                  statement.step();
               } finally {
                  statement.close();
               }
               return result;
            }
            case 4: {
               SqlConnection connection = (SqlConnection) database;
               // Removes every seen sample code recorded for the pair.
               SqlStatement statement = connection.prepare("DELETE FROM prelevement_vu WHERE code_commune = ? AND code_reseau = ?");
               try {
                  statement.bindText(communeCode, 1);
                  statement.bindText(networkCode, 2);
                  statement.step();
               } finally {
                  statement.close();
               }
               return result;
            }
            case 5: {
               SqlConnection connection = (SqlConnection) database;
               // Keeps only samples flagged dernier whose date is more than 86400000 below the
               // newest flagged date for the same pair. For example, if the newest date is T, rows
               // with a date greater than T − 86400000 are kept, and a row exactly 86400000 older
               // is excluded. Rows are sorted newest first, with ties broken by code.
               SqlStatement statement = connection.prepare("SELECT * FROM prelevement WHERE code_commune = ? AND code_reseau = ? AND dernier = 1 AND date > (SELECT MAX(p.date) FROM prelevement AS p WHERE p.code_commune = ? AND p.code_reseau = ? AND p.dernier = 1) - 86400000 ORDER BY date DESC, code_prelevement");
               ArrayList<PrelevementRow> rows;
               try {
                  statement.bindText(communeCode, 1);
                  statement.bindText(networkCode, 2);
                  // The subquery repeats the pair filter, so the same two codes are bound again at
                  // placeholders 3 and 4.
                  statement.bindText(communeCode, 3);
                  statement.bindText(networkCode, 4);
                  int communeColumn = StatementColumns.columnIndexOf(statement, "code_commune");
                  int networkColumn = StatementColumns.columnIndexOf(statement, "code_reseau");
                  int codeColumn = StatementColumns.columnIndexOf(statement, "code_prelevement");
                  int sampleNetworkColumn = StatementColumns.columnIndexOf(statement, "reseau_prelevement");
                  int dateColumn = StatementColumns.columnIndexOf(statement, "date");
                  int conclusionColumn = StatementColumns.columnIndexOf(statement, "conclusion");
                  int bactLimitsColumn = StatementColumns.columnIndexOf(statement, "conformite_limites_bact");
                  int pcLimitsColumn = StatementColumns.columnIndexOf(statement, "conformite_limites_pc");
                  int bactReferencesColumn = StatementColumns.columnIndexOf(statement, "conformite_references_bact");
                  int pcReferencesColumn = StatementColumns.columnIndexOf(statement, "conformite_references_pc");
                  int distributorColumn = StatementColumns.columnIndexOf(statement, "distributeur");
                  int ownerColumn = StatementColumns.columnIndexOf(statement, "maitre_ouvrage");
                  int latestColumn = StatementColumns.columnIndexOf(statement, "dernier");
                  int upstreamColumn = StatementColumns.columnIndexOf(statement, "installation_amont");
                  rows = new ArrayList<>();
                  // Every matching row is read; no matches gives an empty list.
                  while (statement.step()) {
                     String commune = statement.getText(communeColumn);
                     String network = statement.getText(networkColumn);
                     String code = statement.getText(codeColumn);
                     String sampleNetwork = statement.isNull(sampleNetworkColumn) ? null : statement.getText(sampleNetworkColumn);
                     // date is read as a plain long with no isNull check, unlike the optional text
                     // columns around it.
                     long date = statement.getLong(dateColumn);
                     String conclusion = statement.isNull(conclusionColumn) ? null : statement.getText(conclusionColumn);
                     String bactLimits = statement.isNull(bactLimitsColumn) ? null : statement.getText(bactLimitsColumn);
                     String pcLimits = statement.isNull(pcLimitsColumn) ? null : statement.getText(pcLimitsColumn);
                     String bactReferences = statement.isNull(bactReferencesColumn) ? null : statement.getText(bactReferencesColumn);
                     String pcReferences = statement.isNull(pcReferencesColumn) ? null : statement.getText(pcReferencesColumn);
                     String distributor = statement.isNull(distributorColumn) ? null : statement.getText(distributorColumn);
                     String owner = statement.isNull(ownerColumn) ? null : statement.getText(ownerColumn);
                     // dernier is stored as an integer; any nonzero value maps to true.
                     boolean latest = (int) statement.getLong(latestColumn) != 0;
                     String upstream = statement.isNull(upstreamColumn) ? null : statement.getText(upstreamColumn);
                     rows.add(new PrelevementRow(commune, network, code, sampleNetwork, date, conclusion, bactLimits, pcLimits, bactReferences, pcReferences, distributor, owner, latest, upstream));
                  }
               } finally {
                  statement.close();
               }
               return rows;
            }
            case 6: {
               SqlConnection connection = (SqlConnection) database;
               // Same query and mapping as case 1.
               SqlStatement statement = connection.prepare("SELECT * FROM synchro WHERE code_commune = ? AND code_reseau = ?");
               SynchroRow row;
               try {
                  statement.bindText(communeCode, 1);
                  statement.bindText(networkCode, 2);
                  int communeColumn = StatementColumns.columnIndexOf(statement, "code_commune");
                  int networkColumn = StatementColumns.columnIndexOf(statement, "code_reseau");
                  int lastSeenColumn = StatementColumns.columnIndexOf(statement, "dernier_prelevement_vu");
                  int lastSuccessColumn = StatementColumns.columnIndexOf(statement, "dernier_succes");
                  int seenSinceColumn = StatementColumns.columnIndexOf(statement, "codes_vus_depuis");
                  if (statement.step()) {
                     String commune = statement.getText(communeColumn);
                     String network = statement.getText(networkColumn);
                     Long lastSeen = statement.isNull(lastSeenColumn) ? null : Long.valueOf(statement.getLong(lastSeenColumn));
                     Long lastSuccess = statement.isNull(lastSuccessColumn) ? null : Long.valueOf(statement.getLong(lastSuccessColumn));
                     Long seenSince = statement.isNull(seenSinceColumn) ? null : Long.valueOf(statement.getLong(seenSinceColumn));
                     row = new SynchroRow(commune, network, lastSeen, lastSuccess, seenSince);
                  } else {
                     row = null;
                  }
               } finally {
                  statement.close();
               }
               return row;
            }
            case 7: {
               SqlConnection connection = (SqlConnection) database;
               // Cases 7, 9, 11, 12, 13 and 14 each delete every row of one table for the pair;
               // only the table name differs.
               SqlStatement statement = connection.prepare("DELETE FROM prelevement WHERE code_commune = ? AND code_reseau = ?");
               try {
                  statement.bindText(communeCode, 1);
                  statement.bindText(networkCode, 2);
                  statement.step();
               } finally {
                  statement.close();
               }
               return result;
            }
            case 8: {
               SqlConnection connection = (SqlConnection) database;
               // Deletes the synchro row only when dernier_prelevement_vu is NULL, as case 3
               // leaves it; a row that still has a seen sample is kept.
               SqlStatement statement = connection.prepare("DELETE FROM synchro WHERE code_commune = ? AND code_reseau = ? AND dernier_prelevement_vu IS NULL");
               try {
                  statement.bindText(communeCode, 1);
                  statement.bindText(networkCode, 2);
                  statement.step();
               } finally {
                  statement.close();
               }
               return result;
            }
            case 9: {
               SqlConnection connection = (SqlConnection) database;
               SqlStatement statement = connection.prepare("DELETE FROM resultat WHERE code_commune = ? AND code_reseau = ?");
               try {
                  statement.bindText(communeCode, 1);
                  statement.bindText(networkCode, 2);
                  statement.step();
               } finally {
                  statement.close();
               }
               return result;
            }
            case 10: {
               SqlConnection connection = (SqlConnection) database;
               SqlStatement statement = connection.prepare("SELECT * FROM suivi WHERE code_commune = ? AND code_reseau = ?");
               FollowedNetwork row;
               try {
                  statement.bindText(communeCode, 1);
                  statement.bindText(networkCode, 2);
                  // The suivi row includes an id, a display position and a main flag along with
                  // both codes and their names.
                  int idColumn = StatementColumns.columnIndexOf(statement, "id");
                  int communeColumn = StatementColumns.columnIndexOf(statement, "code_commune");
                  int communeNameColumn = StatementColumns.columnIndexOf(statement, "nom_commune");
                  int networkColumn = StatementColumns.columnIndexOf(statement, "code_reseau");
                  int networkNameColumn = StatementColumns.columnIndexOf(statement, "nom_reseau");
                  int positionColumn = StatementColumns.columnIndexOf(statement, "position");
                  int mainColumn = StatementColumns.columnIndexOf(statement, "principale");
                  // Only the first row is read; the result is null when the pair has no suivi row.
                  if (statement.step()) {
                     long id = statement.getLong(idColumn);
                     String commune = statement.getText(communeColumn);
                     String communeName = statement.getText(communeNameColumn);
                     String network = statement.getText(networkColumn);
                     String networkName = statement.getText(networkNameColumn);
                     // position is narrowed from long to int, and principale maps any nonzero
                     // value to true.
                     int position = (int) statement.getLong(positionColumn);
                     boolean main = (int) statement.getLong(mainColumn) != 0;
                     row = new FollowedNetwork(id, commune, communeName, network, networkName, position, main);
                  } else {
                     row = null;
                  }
               } finally {
                  statement.close();
               }
               return row;
            }
            case 11: {
               SqlConnection connection = (SqlConnection) database;
               SqlStatement statement = connection.prepare("DELETE FROM serie_point WHERE code_commune = ? AND code_reseau = ?");
               try {
                  statement.bindText(communeCode, 1);
                  statement.bindText(networkCode, 2);
                  statement.step();
               } finally {
                  statement.close();
               }
               return result;
            }
            case 12: {
               SqlConnection connection = (SqlConnection) database;
               SqlStatement statement = connection.prepare("DELETE FROM historique_synchro WHERE code_commune = ? AND code_reseau = ?");
               try {
                  statement.bindText(communeCode, 1);
                  statement.bindText(networkCode, 2);
                  statement.step();
               } finally {
                  statement.close();
               }
               return result;
            }
            case 13: {
               SqlConnection connection = (SqlConnection) database;
               SqlStatement statement = connection.prepare("DELETE FROM serie WHERE code_commune = ? AND code_reseau = ?");
               try {
                  statement.bindText(communeCode, 1);
                  statement.bindText(networkCode, 2);
                  statement.step();
               } finally {
                  statement.close();
               }
               return result;
            }
            case 14: {
               SqlConnection connection = (SqlConnection) database;
               SqlStatement statement = connection.prepare("DELETE FROM historique_prelevement WHERE code_commune = ? AND code_reseau = ?");
               try {
                  statement.bindText(communeCode, 1);
                  statement.bindText(networkCode, 2);
                  statement.step();
               } finally {
                  statement.close();
               }
               return result;
            }
            default: {
               SqlConnection connection = (SqlConnection) database;
               // Fallback for every unlisted classId; it reads the single sync-history row for the
               // pair.
               SqlStatement statement = connection.prepare("SELECT * FROM historique_synchro WHERE code_commune = ? AND code_reseau = ?");
               SynchroHistoryRow history;
               try {
                  statement.bindText(communeCode, 1);
                  statement.bindText(networkCode, 2);
                  int communeColumn = StatementColumns.columnIndexOf(statement, "code_commune");
                  int networkColumn = StatementColumns.columnIndexOf(statement, "code_reseau");
                  int sinceColumn = StatementColumns.columnIndexOf(statement, "depuis");
                  int lastSuccessColumn = StatementColumns.columnIndexOf(statement, "dernier_succes");
                  if (statement.step()) {
                     String commune = statement.getText(communeColumn);
                     String network = statement.getText(networkColumn);
                     // depuis and dernier_succes are read as primitive longs here, with no isNull
                     // check, unlike the nullable Longs of synchro rows.
                     long since = statement.getLong(sinceColumn);
                     long lastSuccess = statement.getLong(lastSuccessColumn);
                     history = new SynchroHistoryRow(commune, network, since, lastSuccess);
                  } else {
                     history = null;
                  }
               } finally {
                  statement.close();
               }
               return history;
            }
         }
      } catch (Throwable thrown) {
         // rethrow never returns normally; the throw keyword only lets Java see that the method
         // ends here.
         throw rethrow(thrown);
      }
   }

   // Rethrows the throwable unchanged, checked or not, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The type parameter T is erased, so this cast does no check at run time and the original
      // throwable is thrown unchanged.
      throw (T) thrown;
   }
}
