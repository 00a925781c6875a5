package unnamed

import android.content.Context
import android.content.Intent
import com.google.map.widget.MapWidget

class WidgetRefresher {
    /** Sends the refresh broadcast to MapWidget, which rebuilds its views. */
    fun refresh(context: Context) {
        context.sendBroadcast(intent(context))
    }

    companion object {
        const val ACTION_REFRESH = "com.google.map.widget.refresh"

        fun intent(context: Context) = Intent(ACTION_REFRESH).setClass(context, MapWidget::class.java)
    }
}
