/*
 * Describes PotableDatabase's SQLite schema to Room and runs Room's lifecycle steps on a
 * connection. CREATE_TABLES feeds both createAllTables and the identity hash, TABLES feeds
 * dropAllTables, and expectedTables restates the same columns as TableInfo objects for
 * onValidateSchema, so all three must change together. Opening a connection hands it to the
 * database's invalidation tracker. Nothing is written to the tables on creation or after
 * migration.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * PotableDatabase's open delegate (Room's generated RoomOpenDelegate): schema version 5 with its
 * nine tables, created on a new file, dropped on a destructive migration, and checked column by
 * column after every open and migration.
 */
public final class OpenHelperImpl extends OpenHelperFactory {
   /**
    * Handed to Room through the constructor. Unlike the identity hash, it does not follow the
    * statements, so a schema change needs it raised separately.
    */
   public static final int VERSION = 5;

   /** Each table's CREATE statement, in the order PotableDatabase_Impl's tracker names them. */
   public static final String[] CREATE_TABLES = {
      "CREATE TABLE IF NOT EXISTS `suivi` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code_commune` TEXT NOT NULL, `nom_commune` TEXT NOT NULL, `code_reseau` TEXT NOT NULL, `nom_reseau` TEXT NOT NULL, `position` INTEGER NOT NULL, `principale` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `prelevement` (`code_commune` TEXT NOT NULL, `code_reseau` TEXT NOT NULL, `code_prelevement` TEXT NOT NULL, `reseau_prelevement` TEXT, `date` INTEGER NOT NULL, `conclusion` TEXT, `conformite_limites_bact` TEXT, `conformite_limites_pc` TEXT, `conformite_references_bact` TEXT, `conformite_references_pc` TEXT, `distributeur` TEXT, `maitre_ouvrage` TEXT, `dernier` INTEGER NOT NULL, `installation_amont` TEXT, PRIMARY KEY(`code_commune`, `code_reseau`, `code_prelevement`))",
      "CREATE TABLE IF NOT EXISTS `resultat` (`code_commune` TEXT NOT NULL, `code_reseau` TEXT NOT NULL, `code_prelevement` TEXT NOT NULL, `ordre` INTEGER NOT NULL, `code_parametre` TEXT NOT NULL, `libelle` TEXT NOT NULL, `type_parametre` TEXT, `resultat_texte` TEXT, `resultat_numerique` REAL, `unite` TEXT, `limite` TEXT, `reference` TEXT, `lieu_analyse` TEXT, PRIMARY KEY(`code_commune`, `code_reseau`, `code_prelevement`, `ordre`))",
      "CREATE TABLE IF NOT EXISTS `synchro` (`code_commune` TEXT NOT NULL, `code_reseau` TEXT NOT NULL, `dernier_prelevement_vu` INTEGER, `dernier_succes` INTEGER, `codes_vus_depuis` INTEGER, PRIMARY KEY(`code_commune`, `code_reseau`))",
      "CREATE TABLE IF NOT EXISTS `serie` (`code_commune` TEXT NOT NULL, `code_reseau` TEXT NOT NULL, `cle_parametres` TEXT NOT NULL, `code_parametre` TEXT, `libelle` TEXT, `unite` TEXT, `limite` TEXT, `reference` TEXT, `depuis` INTEGER NOT NULL, `dernier_succes` INTEGER NOT NULL, PRIMARY KEY(`code_commune`, `code_reseau`, `cle_parametres`))",
      "CREATE TABLE IF NOT EXISTS `serie_point` (`code_commune` TEXT NOT NULL, `code_reseau` TEXT NOT NULL, `cle_parametres` TEXT NOT NULL, `code_prelevement` TEXT NOT NULL, `date` INTEGER NOT NULL, `code_parametre` TEXT NOT NULL, `resultat_numerique` REAL, `resultat_texte` TEXT, PRIMARY KEY(`code_commune`, `code_reseau`, `cle_parametres`, `code_prelevement`, `code_parametre`))",
      "CREATE TABLE IF NOT EXISTS `historique_prelevement` (`code_commune` TEXT NOT NULL, `code_reseau` TEXT NOT NULL, `code_prelevement` TEXT NOT NULL, `date` INTEGER NOT NULL, `conclusion` TEXT, `conformite_limites_bact` TEXT, `conformite_limites_pc` TEXT, `conformite_references_bact` TEXT, `conformite_references_pc` TEXT, PRIMARY KEY(`code_commune`, `code_reseau`, `code_prelevement`))",
      "CREATE TABLE IF NOT EXISTS `historique_synchro` (`code_commune` TEXT NOT NULL, `code_reseau` TEXT NOT NULL, `depuis` INTEGER NOT NULL, `dernier_succes` INTEGER NOT NULL, PRIMARY KEY(`code_commune`, `code_reseau`))",
      "CREATE TABLE IF NOT EXISTS `prelevement_vu` (`code_commune` TEXT NOT NULL, `code_reseau` TEXT NOT NULL, `code_prelevement` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`code_commune`, `code_reseau`, `code_prelevement`))",
   };

   /** A followed commune and network is stored once. */
   public static final String CREATE_SUIVI_INDEX = "CREATE UNIQUE INDEX IF NOT EXISTS `index_suivi_code_commune_code_reseau` ON `suivi` (`code_commune`, `code_reseau`)";

   /**
    * The tables dropAllTables removes. It must name the same nine tables as CREATE_TABLES, or a
    * destructive migration leaves a table behind that the next createAllTables keeps in its old
    * shape because of IF NOT EXISTS.
    */
   public static final String[] TABLES = {"suivi", "prelevement", "resultat", "synchro", "serie", "serie_point", "historique_prelevement", "historique_synchro", "prelevement_vu"};

   /** Room's identity hash of this schema: the MD5 of its CREATE statements, so it follows any change to them. */
   public static final String IDENTITY_HASH = identityHash();

   /**
    * The database whose invalidation tracker onOpen sets up with each opened connection.
    */
   public final ItemSource database;

   public OpenHelperImpl(ItemSource database) {
      // Room receives the same MD5 as both the identity hash and the legacy identity hash.
      super(VERSION, IDENTITY_HASH, IDENTITY_HASH);
      this.database = database;
   }

   @Override
   public final void createAllTables(SQLiteConnection connection) {
      // Every statement has IF NOT EXISTS, so a rerun on a file that already holds some tables
      // skips those instead of failing.
      for (String sql : CREATE_TABLES) {
         SQLite.execSQL(connection, sql);
      }
      // The index needs the suivi table to exist, so it must stay after the loop.
      SQLite.execSQL(connection, CREATE_SUIVI_INDEX);
   }

   @Override
   public final void dropAllTables(SQLiteConnection connection) {
      // SQLite drops a table's indices with it, so the suivi index needs no DROP of its own. IF
      // EXISTS lets a partly created file be dropped without error.
      for (String table : TABLES) {
         SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
      }
   }

   @Override
   public final void onCreate(SQLiteConnection connection) {
   }

   @Override
   public final void onOpen(SQLiteConnection connection) {
      // Each open hands the connection over, so the tracker can follow changes to these tables.
      this.database.initInvalidationTracker(connection);
   }

   @Override
   public final void onPreMigrate(SQLiteConnection connection) {
      // Runs before any migration through Room's helper for full-text-search sync triggers; none
      // of the CREATE statements here declares a full-text table.
      DBUtil.dropFtsSyncTriggers(connection);
   }

   @Override
   public final void onPostMigrate(SQLiteConnection connection) {
   }

   @Override
   public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
      // Tables are checked in expectedTables order, and the first mismatch ends the check, so a
      // later broken table is reported only once the earlier ones match.
      for (TableInfo expected : expectedTables()) {
         TableInfo existing = TableInfo.read(connection, expected.name);
         // Room's TableInfo equality compares the columns, the foreign keys and the indices. The
         // failure message puts the expected and found descriptions side by side.
         if (!expected.equals(existing)) {
            return new RoomOpenDelegate.ValidationResult(false, expected.name + "(" + expected.name + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
         }
      }
      return new RoomOpenDelegate.ValidationResult(true, null);
   }

   /** What each table must look like, as Room reads it back from the file. */
   public static TableInfo[] expectedTables() {
      // Mirrors CREATE_SUIVI_INDEX: unique, on code_commune then code_reseau, both ascending.
      // Every other table gets an empty index set.
      Set<TableInfo.Index> suiviIndices = new LinkedHashSet<>();
      suiviIndices.add(new TableInfo.Index("index_suivi_code_commune_code_reseau", true, Arrays.asList("code_commune", "code_reseau"), Arrays.asList("ASC", "ASC")));
      return new TableInfo[] {
         table("suivi", suiviIndices, "id", "INTEGER", 1, "code_commune", "TEXT", 0, "nom_commune", "TEXT", 0, "code_reseau", "TEXT", 0, "nom_reseau", "TEXT", 0, "position", "INTEGER", 0, "principale", "INTEGER", 0),
         table("prelevement", new LinkedHashSet<>(), "code_commune", "TEXT", 1, "code_reseau", "TEXT", 2, "code_prelevement", "TEXT", 3, "reseau_prelevement", "TEXT?", 0, "date", "INTEGER", 0, "conclusion", "TEXT?", 0, "conformite_limites_bact", "TEXT?", 0, "conformite_limites_pc", "TEXT?", 0, "conformite_references_bact", "TEXT?", 0, "conformite_references_pc", "TEXT?", 0, "distributeur", "TEXT?", 0, "maitre_ouvrage", "TEXT?", 0, "dernier", "INTEGER", 0, "installation_amont", "TEXT?", 0),
         table("resultat", new LinkedHashSet<>(), "code_commune", "TEXT", 1, "code_reseau", "TEXT", 2, "code_prelevement", "TEXT", 3, "ordre", "INTEGER", 4, "code_parametre", "TEXT", 0, "libelle", "TEXT", 0, "type_parametre", "TEXT?", 0, "resultat_texte", "TEXT?", 0, "resultat_numerique", "REAL?", 0, "unite", "TEXT?", 0, "limite", "TEXT?", 0, "reference", "TEXT?", 0, "lieu_analyse", "TEXT?", 0),
         table("synchro", new LinkedHashSet<>(), "code_commune", "TEXT", 1, "code_reseau", "TEXT", 2, "dernier_prelevement_vu", "INTEGER?", 0, "dernier_succes", "INTEGER?", 0, "codes_vus_depuis", "INTEGER?", 0),
         table("serie", new LinkedHashSet<>(), "code_commune", "TEXT", 1, "code_reseau", "TEXT", 2, "cle_parametres", "TEXT", 3, "code_parametre", "TEXT?", 0, "libelle", "TEXT?", 0, "unite", "TEXT?", 0, "limite", "TEXT?", 0, "reference", "TEXT?", 0, "depuis", "INTEGER", 0, "dernier_succes", "INTEGER", 0),
         table("serie_point", new LinkedHashSet<>(), "code_commune", "TEXT", 1, "code_reseau", "TEXT", 2, "cle_parametres", "TEXT", 3, "code_prelevement", "TEXT", 4, "date", "INTEGER", 0, "code_parametre", "TEXT", 5, "resultat_numerique", "REAL?", 0, "resultat_texte", "TEXT?", 0),
         table("historique_prelevement", new LinkedHashSet<>(), "code_commune", "TEXT", 1, "code_reseau", "TEXT", 2, "code_prelevement", "TEXT", 3, "date", "INTEGER", 0, "conclusion", "TEXT?", 0, "conformite_limites_bact", "TEXT?", 0, "conformite_limites_pc", "TEXT?", 0, "conformite_references_bact", "TEXT?", 0, "conformite_references_pc", "TEXT?", 0),
         table("historique_synchro", new LinkedHashSet<>(), "code_commune", "TEXT", 1, "code_reseau", "TEXT", 2, "depuis", "INTEGER", 0, "dernier_succes", "INTEGER", 0),
         table("prelevement_vu", new LinkedHashSet<>(), "code_commune", "TEXT", 1, "code_reseau", "TEXT", 2, "code_prelevement", "TEXT", 3, "date", "INTEGER", 0),
      };
   }

   /**
    * A table from (name, type, primary-key position) triples; a type ending in "?" is nullable,
    * every other column is NOT NULL.
    */
   private static TableInfo table(String name, Set<TableInfo.Index> indices, Object... columns) {
      // LinkedHashMap keeps the columns in the order given; a repeated name would replace the
      // earlier entry.
      Map<String, TableInfo.Column> map = new LinkedHashMap<>();
      // Steps three items at a time; a count not divisible by three reads past the array and
      // throws.
      for (int i = 0; i < columns.length; i += 3) {
         String column = (String) columns[i];
         String type = (String) columns[i + 1];
         // For example, the triple reseau_prelevement, TEXT?, 0 gives a nullable TEXT column
         // outside the key, while code_reseau, TEXT, 2 gives a NOT NULL column second in PRIMARY
         // KEY(code_commune, code_reseau, ...).
         boolean nullable = type.endsWith("?");
         // The null is the column's default value, which none of the CREATE statements declares.
         map.put(column, new TableInfo.Column(column, nullable ? type.substring(0, type.length() - 1) : type, !nullable, (Integer) columns[i + 2], null, TableInfo.CREATED_FROM_ENTITY));
      }
      // None of these tables declares foreign keys, so that set is empty.
      return new TableInfo(name, map, new LinkedHashSet<>(), indices);
   }

   /**
    * Reads CREATE_TABLES and CREATE_SUIVI_INDEX during static initialisation. IDENTITY_HASH must
    * therefore stay declared after both, or it would hash nulls and class loading would fail.
    */
   private static String identityHash() {
      try {
         MessageDigest digest = MessageDigest.getInstance("MD5");
         // Statements are fed back to back in array order with no separator, so reordering them
         // also changes the hash.
         for (String sql : CREATE_TABLES) {
            digest.update(sql.getBytes(StandardCharsets.UTF_8));
         }
         digest.update(CREATE_SUIVI_INDEX.getBytes(StandardCharsets.UTF_8));
         StringBuilder hex = new StringBuilder();
         for (byte b : digest.digest()) {
            // Masking with 0xff lifts a negative byte into 0 to 255 before formatting, so -1
            // becomes ff. The 16 digest bytes give 32 hex characters.
            hex.append(String.format("%02x", b & 0xff));
         }
         return hex.toString();
      } catch (NoSuchAlgorithmException e) {
         // Java platforms must provide MD5, so this is not expected; if it happens, it surfaces as
         // a failure while the class initialises.
         throw new IllegalStateException(e);
      }
   }
}
