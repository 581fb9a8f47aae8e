/*
 * Immutable value row that pairs a commune code and a UDI code with an optional last-success
 * timestamp and a size, and gives field-by-field equality, a matching hash and a readable text
 * form.
 */
package unnamed;

public final class CachedUnitRow {
   public final String communeCode;
   public final String udiCode;
   public final Long lastSuccess;
   public final long size;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CachedUnitRow)) {
         return false;
      } else {
         CachedUnitRow row = (CachedUnitRow) other;
         // Fields are compared in declaration order and the first difference returns false; size
         // is compared last as a primitive.
         if (!CoroutinesKt.areEqual(this.communeCode, row.communeCode)) {
            return false;
         } else if (!CoroutinesKt.areEqual(this.udiCode, row.udiCode)) {
            return false;
         } else if (!CoroutinesKt.areEqual(this.lastSuccess, row.lastSuccess)) {
            return false;
         } else {
            return this.size == row.size;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.communeCode.hashCode();
      hash = HashCodes.mix(hash * 31, 31, this.udiCode);
      Long lastSuccess = this.lastSuccess;
      int successHash;
      // lastSuccess is optional, so a null timestamp adds 0 to the hash instead of being
      // dereferenced.
      if (lastSuccess == null) {
         successHash = 0;
      } else {
         successHash = lastSuccess.hashCode();
      }

      // Uses the usual multiply-by-31 chaining: the running hash plus the timestamp hash is
      // multiplied by 31, then the size hash is added.
      int combined = (hash + successHash) * 31;
      return Long.hashCode(this.size) + combined;
   }

   @Override
   public final String toString() {
      StringBuilder builder = TextBuilders.start("CachedUnitRow(communeCode=", this.communeCode, ", udiCode=", this.udiCode, ", lastSuccess=");
      builder.append(this.lastSuccess);
      builder.append(", size=");
      builder.append(this.size);
      builder.append(")");
      return builder.toString();
   }

   public CachedUnitRow(String communeCode, String udiCode, Long lastSuccess, long size) {
      this.communeCode = communeCode;
      this.udiCode = udiCode;
      this.lastSuccess = lastSuccess;
      this.size = size;
   }
}
