package unnamed

import java.util.Calendar

object TimeWindow {
    /** Whether the time now lies from [start] to [end], both "HH:mm" and both included. */
    @JvmStatic
    fun isInWindow(start: String, end: String): Boolean {
        val now = Calendar.getInstance()
        val minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
        return minute in minuteOfDay(start)..minuteOfDay(end)
    }

    private fun minuteOfDay(time: String) = time.split(":").let { it[0].toInt() * 60 + it[1].toInt() }
}
