package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Part of the string-hiding machinery. It decodes nothing: it hands back the bytes of the text it is
 * given.
 */
public final class Base64Helper {

    public static byte[] decode(String str, int flags) {
        return str.getBytes(StandardCharsets.UTF_8);
    }
}
