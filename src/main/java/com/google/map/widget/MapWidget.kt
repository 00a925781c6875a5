/*
 * Home-screen widget that draws either a map layout or a cash layout and opens the home activity
 * when tapped. onUpdate and the custom refresh broadcast both build their views through
 * createRemoteViews. onUpdate applies the views to each id it is given, and the broadcast path
 * updates every instance of this provider. onEnabled records analytics. Outside the no-feeling ROM
 * branch it also sets a config value on some ROMs and asks WidgetRefresher to refresh.
 */
package com.google.map.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.air.stepaward.base.utils.Rom
import com.blankj.utilcode.util.RomUtils
import com.google.map.R
import unnamed.AdGlobalConfig
import unnamed.Analytics
import unnamed.EventTracker
import unnamed.ExperimentFlags
import unnamed.Logger
import unnamed.ServiceLocator
import unnamed.TimeWindow
import unnamed.WidgetRefresher

class MapWidget : AppWidgetProvider() {
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        // Both branches send the same events and differ only in the activity_state label. Only the
        // else branch sets the config value and triggers a refresh.
        if (Rom.isNoFeelingRom()) {
            Analytics.track(
                "activity_widget",
                "activity_name",
                getStyleTag(),
                "activity_state",
                "小组件无感添加成功"
            )
            EventTracker.trackEvent("小组件设置成功", getStyleTag())
        } else {
            if (RomUtils.isOppo() || Rom.isOtherRom() || RomUtils.isOneplus()) {
                AdGlobalConfig.setValue(121_50, "1")
            }
            Analytics.track(
                "activity_widget",
                "activity_name",
                getStyleTag(),
                "activity_state",
                "小组件设置成功"
            )
            EventTracker.trackEvent("小组件设置成功", getStyleTag())
            context?.let { WidgetRefresher().refresh(it) }
        }
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        when (intent?.action) {
            "com.google.map.widget.refresh" -> {
                // Any other action is ignored once the base class has handled it.
                context?.run { updateWidget(context) }
            }
        }
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Each id gets a freshly built RemoteViews; a null id array or a null manager leaves the
        // widgets unchanged.
        appWidgetIds?.forEach { widgetId ->
            Logger.log("地图widget onUpdate", "Log_step_地图导航")
            val views: RemoteViews = createRemoteViews(context)
            appWidgetManager?.apply {
                updateAppWidget(widgetId, views)
            }
        }
    }

     fun updateWidget(context: Context) {
        val views: RemoteViews = createRemoteViews(context)

        val manager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, MapWidget::class.java)
        // Updating by ComponentName covers every placed instance of this provider, not a single
        // id.
        manager.updateAppWidget(componentName, views)
    }


     fun createRemoteViews(context: Context?): RemoteViews {
        val needUnban = ExperimentFlags.isBlocked()
        var remoteView: RemoteViews? = null
        // When blocked, the map layout is always used. Otherwise TimeWindow.isInWindow("12:00",
        // "23:59") decides, and a time it reports outside the window gets the cash layout with its
        // button text set.
        if (!needUnban) {
            if (TimeWindow.isInWindow("12:00", "23:59")) {
                remoteView = RemoteViews(context?.packageName, R.layout.layout_widget_map)
            } else {
                remoteView =
                    RemoteViews(context?.packageName, R.layout.layout_cash_widget)
                remoteView?.setTextViewText(R.id.tv_btn_text, "立即提现")
            }
        } else {
            remoteView = RemoteViews(context?.packageName, R.layout.layout_widget_map)
        }
        val jumpIntent = Intent(
            context,
            ServiceLocator.getInstance().homeService.homeActivity.javaClass
        )
        jumpIntent.action = "com.google.map.widget.click"
        // NEW_TASK is required to start an activity from a non-activity context such as a widget.
        // CLEAR_TASK drops the existing task, so the home activity starts fresh.
        jumpIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        jumpIntent.putExtra("type", "widget")
        // Request code 91 with FLAG_UPDATE_CURRENT makes each rebuild reuse one PendingIntent and
        // refresh its extras instead of adding a new one.
        val pi = PendingIntent.getActivity(
            context, 91, jumpIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        remoteView.setOnClickPendingIntent(
            R.id.rl_root, pi
        )
        return remoteView
    }

    companion object {
        /**
         * Constant style label passed as the name in the analytics calls of onEnabled.
         */
        fun getStyleTag() = "端内-网赚样式"

    }
}
