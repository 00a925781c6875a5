/*
 * An ARouter provider that does nothing in init and sets the repeating widget-refresh alarm each
 * time start is called.
 */
package com.google.map.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import unnamed.WidgetRefresher
import unnamed.WidgetService

/**
 * Keeps the map widget following the time of day: it has the refresh broadcast sent every half hour.
 */
@Route(path = "/service/widget")
class WidgetServiceImpl : WidgetService {

    override fun init(context: Context?) {
    }

    override fun start(context: Context) {
        // Given the same refresh intent, request code 0 with FLAG_UPDATE_CURRENT returns the same
        // PendingIntent each time, so calling start again replaces the alarm rather than adding
        // one.
        val refresh = PendingIntent.getBroadcast(
            context, 0, WidgetRefresher.intent(context),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC does not wake a sleeping device; the first refresh comes about half an hour after
        // start, and the system may batch later ones.
        alarmManager.setInexactRepeating(
            AlarmManager.RTC, System.currentTimeMillis() + AlarmManager.INTERVAL_HALF_HOUR,
            AlarmManager.INTERVAL_HALF_HOUR, refresh
        )
    }
}
