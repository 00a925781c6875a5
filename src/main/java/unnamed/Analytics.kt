package unnamed

import org.json.JSONObject

object Analytics {
    /** Records the event and its two properties in the app's log. */
    @JvmStatic
    fun track(event: String, key1: String, value1: String, key2: String, value2: String) {
        Logger.log("$event ${JSONObject().put(key1, value1).put(key2, value2)}", "Analytics")
    }
}
