package com.google.map;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.air.stepaward.base.bean.MapLng;
import com.amap.api.navi.AmapNaviPage;
import com.google.map.widget.MapWidget;
import com.google.map.widget.WithoutFeelingWidget;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.NavigationService;
import unnamed.ServiceLocator;

/**
 * The program's start under Robolectric, its host here: the manifest's Application has started when
 * run() runs. It does the host's part: adds the two widgets, then gets the navigation service by its
 * route and navigates, switches a tab and leaves navigation, with what -Dstart gives:
 * "startLat,startLng,endLat,endLng,naviType,tab". It prints what each step produced and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {

    interface Step {
        void run() throws Exception;
    }

    @Test
    public void run() {
        String[] args = System.getProperty("start", "39.902842,116.427048,39.903182,116.397755,1,0").split(",");
        Context context = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        NavigationService[] service = new NavigationService[1];
        addWidget(manager, WithoutFeelingWidget.class, R.layout.layout_widget_without_feeling_widget);
        addWidget(manager, MapWidget.class, R.layout.layout_widget_map);
        step("get /series/function", () -> {
            service[0] = ServiceLocator.getInstance().getProvider("/series/function");
            System.out.println("provider: " + service[0]);
        });
        step("startNavigation", () -> {
            MapLng naviInfo = new MapLng();
            naviInfo.setStartLatitude(Double.parseDouble(args[0]));
            naviInfo.setStartLongitude(Double.parseDouble(args[1]));
            naviInfo.setEndLatitude(Double.parseDouble(args[2]));
            naviInfo.setEndLongitude(Double.parseDouble(args[3]));
            naviInfo.setNaviType(Integer.parseInt(args[4]));
            service[0].startNavigation(naviInfo);
            System.out.println("navigation page: " + AmapNaviPage.getInstance().shown);
        });
        step("changeTabAd " + args[5], () -> service[0].changeTabAd(Integer.parseInt(args[5])));
        step("loadExitNavigationAd", () -> service[0].loadExitNavigationAd());
        step("flags", () -> System.out.println("preferences=" + context.getSharedPreferences("spUtils", 0).getAll()
                + " ad config=" + context.getSharedPreferences("ad_global_config", 0).getAll()));
        step("widget refresh alarm", () -> {
            ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(context.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
            System.out.println(alarm == null ? "none" : "every " + alarm.getIntervalMs() / 60000 + " min: " + shadowOf(alarm.operation).getSavedIntent());
        });
    }

    /**
     * Adds a provider's first widget as Android does: the provider is enabled, then the widget updated.
     * Robolectric enables only the first provider it meets, so its flag is cleared for each.
     */
    private static void addWidget(AppWidgetManager manager, Class<? extends AppWidgetProvider> provider, int layout) {
        ReflectionHelpers.setStaticField(ShadowAppWidgetManager.class, "isWidgetsEnabled", false);
        step("add a " + provider.getSimpleName(), () -> shadowOf(manager).createWidget(provider, layout));
    }

    private static void step(String name, Step step) {
        System.out.println("== " + name);
        int seen = ShadowLog.getLogs().size();
        attempt(step);
        // What the step posted runs now; a task that throws leaves the rest for the next round.
        while (!shadowOf(Looper.getMainLooper()).isIdle()) {
            attempt(() -> shadowOf(Looper.getMainLooper()).idle());
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (ShadowLog.LogItem log : logs.subList(seen, logs.size())) {
            if (log.type >= Log.INFO) {
                System.out.println(log.tag + ": " + log.msg);
            }
        }
    }

    private static void attempt(Step step) {
        try {
            step.run();
        } catch (Throwable t) {
            System.out.println("threw " + t);
        }
    }
}
