package unnamed;

import android.util.Log;

public final class ErrorLogger {

    /**
     * Writes the error with its source to Logcat at error level.
     */
    public static void log(ErrorSource source, Throwable error) {
        Log.e("ErrorLogger", "error from " + source, error);
    }
}
