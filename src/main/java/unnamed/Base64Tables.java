/*
 * Holds the bytes of the standard Base64 alphabet, built once when the class loads. Index i gives
 * the character for the 6-bit value i.
 */
package unnamed;

public abstract class Base64Tables {
   public static final byte[] STANDARD_ALPHABET;

   static {
      STANDARD_ALPHABET = okio.ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").getData$okio();
      okio.ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
   }
}
