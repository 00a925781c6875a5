/*
 * Decodes each given string through one shared KeyedStringDecoder with a fixed key.
 */
package unnamed;

public final class StringDecoder {
    public static final KeyedStringDecoder decoder = new KeyedStringDecoder();

    public static String decode(String keyPair) {
        return decoder.decode(keyPair, "1480965003");
    }
}
