package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * One step of PotableDatabase's automatic migrations, chosen by kind. The schema grew one feature
 * at a time:
 * version 1 held suivi, synchro (the pair and dernier_succes), prelevement (without
 * installation_amont) and resultat;
 * kind 10 (1 to 2) adds the parameter series, serie and serie_point;
 * kind 11 (2 to 3) adds the compliance history, historique_synchro and historique_prelevement;
 * kind 12 (3 to 4) adds the seen-sample bookkeeping: synchro's dernier_prelevement_vu and
 * codes_vus_depuis, and prelevement_vu;
 * kind 13 (4 to 5) adds prelevement's installation_amont.
 * Each step leaves the tables as OpenHelperImpl creates them at that version.
 */
public final class MigrationStep extends Migration {
   public final int kind;

   public MigrationStep(int startVersion, int endVersion, int kind) {
      super(startVersion, endVersion);
      this.kind = kind;
   }

   @Override
   public final void migrate(SQLiteConnection connection) {
      switch (this.kind) {
         case 10:
            SQLite.execSQL(connection, OpenHelperImpl.CREATE_TABLES[4]);
            SQLite.execSQL(connection, OpenHelperImpl.CREATE_TABLES[5]);
            break;
         case 11:
            SQLite.execSQL(connection, OpenHelperImpl.CREATE_TABLES[6]);
            SQLite.execSQL(connection, OpenHelperImpl.CREATE_TABLES[7]);
            break;
         case 12:
            SQLite.execSQL(connection, "ALTER TABLE `synchro` ADD COLUMN `dernier_prelevement_vu` INTEGER");
            SQLite.execSQL(connection, "ALTER TABLE `synchro` ADD COLUMN `codes_vus_depuis` INTEGER");
            SQLite.execSQL(connection, OpenHelperImpl.CREATE_TABLES[8]);
            break;
         case 13:
            SQLite.execSQL(connection, "ALTER TABLE `prelevement` ADD COLUMN `installation_amont` TEXT");
            break;
         default:
            throw new IllegalStateException("No migration step of kind " + this.kind);
      }
   }
}
