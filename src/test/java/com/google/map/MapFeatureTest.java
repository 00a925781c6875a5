/*
 * Runs the service found at "/series/function" and the two home-screen widgets under Robolectric.
 * The tests check the navigation page's parameters, how tab and exit ads are gated, the ad flag
 * reset, and what each widget logs, stores and broadcasts for each ROM brand. Before each test,
 * reset() clears both SPUtils stores, reopens the service's tab-switch gate and sets the brand
 * back to robolectric. Helpers run the work posted to the main looper, age the last tab switch by
 * five seconds, and read the captured logs and the stored ad config.
 */
package com.google.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;

import com.air.stepaward.base.bean.MapLng;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviTheme;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.map.service.PrimaryFunctionService;
import com.google.map.widget.MapWidget;
import com.google.map.widget.WithoutFeelingWidget;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AdGlobalConfig;
import unnamed.ExperimentFlags;
import unnamed.Preferences;
import unnamed.ServiceLocator;
import unnamed.TimeWindow;
import unnamed.WidgetRefresher;
import unnamed.XyKit;

@RunWith(RobolectricTestRunner.class)
public class MapFeatureTest {
    /**
     * The tab and exit ad steps log under this tag; logs() and the blocking check count entries
     * with exactly this tag.
     */
    private static final String TAG = "Log_step_地图导航";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Resolved by its route; its private lastTabSwitchTime outlives single calls, so reset()
     * zeroes it by reflection.
     */
    private final PrimaryFunctionService service = ServiceLocator.getInstance().getProvider("/series/function");

    /**
     * Runs before each test, so the shown-tab flags, the block flag, the widget state and the ad
     * config from one test cannot decide another's outcome.
     */
    @Before
    public void reset() {
        SPUtils.getInstance().clear();
        SPUtils.getInstance("ad_global_config").clear();
        // With the time set to 0, the first changeTabAd of a test passes the five-second gate.
        ReflectionHelpers.setField(service, "lastTabSwitchTime", 0L);
        // Undoes a brand set by the widget tests; on the robolectric brand the widgets write the
        // ad config.
        onRom("robolectric");
    }

    @Test
    public void startNavigationOpensTheNaviPageByType() {
        // Expected type for each naviType index: 0, 1 and 4 drive, 2 walks and 3 rides.
        AmapNaviType[] byType = {AmapNaviType.DRIVER, AmapNaviType.DRIVER, AmapNaviType.WALK, AmapNaviType.RIDE, AmapNaviType.DRIVER};
        for (int type = 0; type < byType.length; type++) {
            MapLng route = new MapLng();
            route.setStartLatitude(30.1);
            route.setStartLongitude(120.1);
            route.setEndLatitude(31.2);
            route.setEndLongitude(121.4);
            route.setNaviType(type);
            service.startNavigation(route);
            // AmapNaviPage keeps the params of the last page opened in its shown field.
            AmapNaviParams shown = AmapNaviPage.getInstance().shown;
            assertEquals(byType[type], shown.naviType);
            // Checking the start latitude and the end longitude catches swapped points: the values
            // would read 31.2 and 120.1.
            assertEquals(30.1, shown.start.getCoordinate().latitude, 0);
            assertEquals(121.4, shown.end.getCoordinate().longitude, 0);
            assertEquals(AmapPageType.NAVI, shown.pageType);
            assertEquals(AmapNaviTheme.WHITE, shown.getTheme());
            assertTrue(shown.isUseInnerVoice());
        }
    }

    @Test
    public void tabAdIsTriedEveryFiveSecondsAndShownOncePerTab() {
        // Key per tab: the fixed text, then the app's package name from XyKit, then the tab
        // number.
        String shownKey = "CHANGE_TB_AD" + XyKit.getKeyPrefix();
        // The gate is open, but the flag is still unset right after the call, so the load and its
        // flag happen in work posted to the main looper.
        service.changeTabAd(1);
        assertFalse(Preferences.getBoolean(shownKey + 1));
        idle();
        assertTrue(Preferences.getBoolean(shownKey + 1));
        // Tab 2 comes within five seconds of tab 1's switch, so its flag stays unset even after
        // idling.
        service.changeTabAd(2);
        idle();
        assertFalse(Preferences.getBoolean(shownKey + 2));
        fiveSecondsPass();
        service.changeTabAd(2);
        idle();
        assertTrue(Preferences.getBoolean(shownKey + 2));
        // Tab 1 now passes the time gate but has already been shown, so the load text is logged
        // twice, once for each tab.
        fiveSecondsPass();
        service.changeTabAd(1);
        assertEquals(2, logs("开始加载"));
    }

    @Test
    public void exitAdLoadsOnEveryCallAndBlockingStopsBothAds() {
        // Both back-to-back calls reach the shown log after one idle, so no interval holds the
        // exit ad back.
        service.loadExitNavigationAd();
        service.loadExitNavigationAd();
        idle();
        assertEquals(2, logs("81097  adShowed"));
        int logged = ShadowLog.getLogsForTag(TAG).size();
        Preferences.putBoolean(ExperimentFlags.KEY_BLOCKED, true);
        service.loadExitNavigationAd();
        // No tab switch has happened yet in this test, so only the block flag can keep tab 3
        // silent.
        service.changeTabAd(3);
        idle();
        assertEquals(logged, ShadowLog.getLogsForTag(TAG).size());
    }

    @Test
    public void resetAdFlagsEnablesEachResolvedService() {
        ServiceLocator locator = ServiceLocator.getInstance();
        // Turning two services off makes the call set them, rather than merely find them enabled.
        locator.getAdFlagService().setEnabled(false);
        locator.getAdStateService().setEnabled(false);
        service.resetAdFlags();
        assertTrue(locator.getAdFlagService().isEnabled() && locator.getAdSwitchService().isEnabled() && locator.getAdStateService().isEnabled());
        String[] paths = {"/service/adFlag", "/service/adSwitch", "/service/adState"};
        for (String path : paths) {
            // Mapping these routes to null makes the second resetAdFlags pass only if it returns
            // without throwing when no service resolves.
            locator.providers.put(path, null);
        }
        service.resetAdFlags();
        for (String path : paths) {
            // Removes the null entries so that later tests resolve the services again.
            locator.providers.remove(path);
        }
    }

    @Test
    public void withoutFeelingWidgetStartsTheRefreshAndTracksByRom() {
        WithoutFeelingWidget widget = new WithoutFeelingWidget();
        // onReceive gets the broadcasts the system sends when a provider's first widget is added
        // and when its last one is removed.
        widget.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        assertNotNull(shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm());
        assertTrue(Preferences.getBoolean("had_set_widget"));
        // On the robolectric brand, enabling sends both quoted Analytics values and the
        // EventTracker event, and stores "1" under key 12150.
        assertTrue(lastLog("Analytics").contains("\"赚得金额4X1\"") && lastLog("Analytics").contains("\"小组件设置成功\""));
        assertTrue(lastLog("EventTracker").contains("端内-地图样式"));
        assertEquals("1", adConfig());
        widget.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
        assertTrue(lastLog("Analytics").contains("小组件移除"));

        // Clearing the store shows whether the xiaomi run writes key 12150 itself; it does not,
        // and it logs a different Analytics event.
        SPUtils.getInstance("ad_global_config").clear();
        onRom("xiaomi");
        widget.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        assertTrue(lastLog("Analytics").contains("小组件无感添加成功"));
        assertNull(adConfig());
    }

    @Test
    public void mapWidgetTracksRefreshesAndStopsAtTheHiddenHomeService() {
        MapWidget widget = new MapWidget();
        widget.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        assertTrue(lastLog("Analytics").contains(MapWidget.Companion.getStyleTag()));
        assertEquals("1", adConfig());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent refresh = sent.get(sent.size() - 1);
        // The refresh intent is fed back to the widget below.
        assertEquals(WidgetRefresher.ACTION_REFRESH, refresh.getAction());
        // Rebuilding the views goes as far as the home service, whose route is hidden and blank.
        assertThrows(NullPointerException.class, () -> widget.onReceive(app, refresh));

        SPUtils.getInstance("ad_global_config").clear();
        onRom("huawei");
        widget.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        assertTrue(lastLog("Analytics").contains("小组件无感添加成功"));
        assertNull(adConfig());
        // Compares the current broadcast count with the size of the list taken after the first
        // enable: the huawei enable is expected to send no refresh.
        assertEquals(sent.size(), shadowOf(app).getBroadcastIntents().size());

        // TimeWindow counts minutes since midnight and includes both ends. At 14:05 the minute is
        // 845, inside 720..1439 and outside 0..719. The two windows cover the whole day, so
        // exactly one of them holds.
        boolean afternoon = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 12;
        assertEquals(afternoon, TimeWindow.isInWindow("12:00", "23:59"));
        assertEquals(!afternoon, TimeWindow.isInWindow("00:00", "11:59"));
    }

    /** RomUtils keeps the ROM it read first, so it is made to read the brand again. */
    private static void onRom(String brand) {
        ShadowBuild.setBrand(brand);
        ReflectionHelpers.setStaticField(RomUtils.class, "bean", null);
    }

    /**
     * Moves the recorded switch time back 5000 ms instead of waiting, so the service sees five
     * seconds as having passed.
     */
    private void fiveSecondsPass() {
        long last = ReflectionHelpers.getField(service, "lastTabSwitchTime");
        ReflectionHelpers.setField(service, "lastTabSwitchTime", last - 5000);
    }

    /**
     * Runs the tasks queued on the main looper; posted work such as a tab ad's load happens only
     * here.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long logs(String text) {
        return ShadowLog.getLogsForTag(TAG).stream().filter(log -> log.msg.contains(text)).count();
    }

    /**
     * Message of the last entry under the tag; throws IndexOutOfBoundsException if nothing was
     * logged under it.
     */
    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1).msg;
    }

    /**
     * Null when key 12150 is absent, as after an enable on the xiaomi or huawei brand.
     */
    private static String adConfig() {
        return SPUtils.getInstance("ad_global_config").getString("12150", null);
    }
}
