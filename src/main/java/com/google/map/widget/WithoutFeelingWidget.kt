/*
 * Second widget provider, with a single fixed layout whose tap opens the home activity. onEnabled
 * starts the widget service, marks had_set_widget in Preferences and reports the add to analytics.
 * onDisabled reports the removal. onUpdate builds one RemoteViews and applies it to every instance
 * of this provider.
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
import unnamed.Preferences
import unnamed.ServiceLocator

class WithoutFeelingWidget : AppWidgetProvider() {
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        // The service starts only when a context is supplied, but the preference flag and the
        // events are recorded either way.
        context?.run {
            ServiceLocator.getInstance().widgetService.start(this)
        }
        Preferences.putBoolean("had_set_widget", true)
        if (Rom.isNoFeelingRom()) {
            EventTracker.trackEvent("小组件设置成功", "端内-地图样式")
            Analytics.track(
                "activity_widget",
                "activity_name",
                "赚得金额4X1",
                "activity_state",
                "小组件无感添加成功"
            )
        } else {
            EventTracker.trackEvent("小组件设置成功", "端内-地图样式")
            Analytics.track(
                "activity_widget",
                "activity_name",
                "赚得金额4X1",
                "activity_state",
                "小组件设置成功"
            )
            // On Oppo, OnePlus or ROMs matched by Rom.isOtherRom(), config key 121_50 is set to
            // "1". This happens only outside the no-feeling ROM branch and after the events are
            // sent.
            if (RomUtils.isOppo() || Rom.isOtherRom() || RomUtils.isOneplus()){
                AdGlobalConfig.setValue(121_50, "1")
            }
        }
    }

    /**
     * The platform calls this when the last instance is removed, so removal is tracked once rather
     * than once per widget.
     */
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        Analytics.track(
            "activity_widget",
            "activity_name",
            "赚得金额4X1",
            "activity_state",
            "小组件移除"
        )
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)

    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        val remoteView = createRemoteViews(context)
        val componentName = ComponentName(context, WithoutFeelingWidget::class.java)
        appWidgetManager?.run {
            // The passed appWidgetIds are ignored, and all ids of this provider get the same
            // views. Nothing happens if the manager is null.
            val allWidgetIds = getAppWidgetIds(componentName)
            updateAppWidget(allWidgetIds, remoteView)
        }
    }

    fun createRemoteViews(context: Context): RemoteViews {
        val remoteView = RemoteViews(context.packageName, R.layout.layout_widget_without_feeling_widget)
        val jumpIntent = Intent(
            context,
            ServiceLocator.getInstance().homeService.homeActivity.javaClass
        )
        jumpIntent.action = Intent.ACTION_VIEW
        jumpIntent.flags =  Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        jumpIntent.putExtra("launchFromPacketWidget", "赚得金额4X1")
        // Request code 922 and the ACTION_VIEW action keep this PendingIntent apart from the map
        // widget's. FLAG_UPDATE_CURRENT replaces its extras on each rebuild.
        val pi = PendingIntent.getActivity(
            context,922, jumpIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        remoteView.setOnClickPendingIntent(
            R.id.rl_root, pi
        )
        return remoteView
    }

    companion object
}
