package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The entries of the full-link log: the device's tag, the entry's type and time, and its content.
 */
public final class LogPayloadBuilder {

    public static String buildLog(String tag, String content) throws JSONException {
        return build(tag, "log", content);
    }

    public static String buildUploadLog(String tag, String content) throws JSONException {
        return build(tag, "upload", content);
    }

    private static String build(String tag, String type, String content) throws JSONException {
        return new JSONObject().put("tag", tag).put("type", type).put("time", System.currentTimeMillis())
                .put("content", content).toString();
    }
}
