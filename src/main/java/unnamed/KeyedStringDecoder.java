package unnamed;

/**
 * Part of the string-hiding machinery. It decodes nothing: it hands back the text it is given.
 */
public final class KeyedStringDecoder {

    public String decode(String keyPair, String key) {
        return keyPair;
    }
}
