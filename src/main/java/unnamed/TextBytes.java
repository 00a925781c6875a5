/*
 * Converts strings to UTF-8 bytes and back; malformed bytes decode to replacement characters
 * instead of throwing.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Text to and from UTF-8 bytes.
 */
public final class TextBytes {

    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static String toText(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
