/*
 * Puts a value under a key and passes on any JSONException from org.json.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {

    public static void putValue(JSONObject json, String key, Object value) throws JSONException {
        json.put(key, value);
    }
}
