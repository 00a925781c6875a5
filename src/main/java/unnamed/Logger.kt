/*
 * Writes messages to Logcat at info level under the caller's tag.
 */
package unnamed

import android.util.Log

object Logger {
    @JvmStatic
    fun log(message: String, tag: String) {
        Log.i(tag, message)
    }
}
