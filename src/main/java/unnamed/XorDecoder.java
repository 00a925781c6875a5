/*
 * Reverses a Base64-plus-XOR encoding: decryptString Base64-decodes the text with flag 2, XORs
 * each byte with the key's characters, cycling back to the first character, and builds a UTF-8
 * string, falling back to the platform charset.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class XorDecoder {
  /**
   * Changes data in place and returns the same array.
   */
  public static byte[] xorBytes(byte[] data, String key) {
    int length = data.length;
    int keyLength = key.length();
    int i = 0;
    int j = 0;
    while (i < length) {
      if (j >= keyLength) {
         j = 0;
      }
      data[i] ^= key.charAt(j);
      i++;
      j++;
    }
    return data;
  }

  public String decryptString(String str, String key) {
    try {
      return new String(xorBytes(Base64Helper.decode(str, 2), key), "UTF-8");
    } catch (UnsupportedEncodingException e) {
      return new String(xorBytes(Base64Helper.decode(str, 2), key));
    }
  }
}
