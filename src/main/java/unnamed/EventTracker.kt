package unnamed

import org.json.JSONObject

object EventTracker {
    /** Records the event and where it came from in the app's log. */
    @JvmStatic
    fun trackEvent(name: String, source: String) {
        Logger.log("$name ${JSONObject().put("source", source)}", "EventTracker")
    }
}
