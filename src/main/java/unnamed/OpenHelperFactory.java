package unnamed;

import androidx.room.RoomOpenDelegate;

/** Room's RoomOpenDelegate under the name PotableDatabase_Impl's createOpenHelper() returns. */
public abstract class OpenHelperFactory extends RoomOpenDelegate {
   public OpenHelperFactory(int version, String identityHash, String legacyIdentityHash) {
      super(version, identityHash, legacyIdentityHash);
   }
}
