/*
 * Checks ServiceLocator, whose single instance is shared by every test here. Path lookup caches
 * each resolved provider and gives null for empty, null or unknown paths. The fragment and switch
 * services accept calls without effect. The widget service schedules a half-hourly refresh alarm
 * for MapWidget, and the three ad services each keep their own enabled flag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import com.google.map.service.PrimaryFunctionService;
import com.google.map.widget.MapWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class ServiceLocatorTest {
    private final ServiceLocator locator = ServiceLocator.getInstance();

    @Test
    public void routesResolveOnceAndUnknownOrEmptyPathsGiveNull() {
        // Cleared so the first lookup below must resolve the path instead of finding an entry left
        // by another test.
        locator.providers.clear();
        PrimaryFunctionService service = locator.getProvider("/series/function");
        assertNotNull(service);
        // The second lookup returns the cached instance, which is also the value stored under the
        // path in providers.
        assertSame(service, locator.getProvider("/series/function"));
        assertSame(service, locator.providers.get("/series/function"));
        assertNull(locator.getProvider(""));
        assertNull(locator.getProvider(null));
        assertNull(locator.getProvider("/series/unknown"));
    }

    @Test
    public void fragmentAndSwitchServicesFallBackToNoOps() {
        FragmentService fragments = locator.getFragmentService();
        // A null context and empty arguments are accepted; these calls pass as long as nothing
        // throws.
        fragments.start(null);
        fragments.report(1L, "", "", "", 0, 0, 0, "");
        assertNull(fragments.getFragment());
        SwitchService switches = locator.getSwitchService();
        switches.setEnabled(true);
        switches.refresh();
        switches.update(RuntimeEnvironment.getApplication(), false);
    }

    @Test
    public void startedAppProvidesTheWidgetAndAdServices() {
        Context context = RuntimeEnvironment.getApplication();
        locator.getWidgetService().start(context);
        // Robolectric's shadow exposes the alarm that start() scheduled, with its repeat interval
        // and the PendingIntent it fires.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(context.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_HALF_HOUR, alarm.getIntervalMs());
        assertEquals(WidgetRefresher.ACTION_REFRESH, shadowOf(alarm.operation).getSavedIntent().getAction());
        assertEquals(MapWidget.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Each ad service is given a different value, so a flag shared between them would show up
        // as a mismatch.
        locator.getAdFlagService().setEnabled(true);
        locator.getAdSwitchService().setEnabled(false);
        locator.getAdStateService().setEnabled(true);
        assertTrue(locator.getAdFlagService().isEnabled());
        assertFalse(locator.getAdSwitchService().isEnabled());
        assertTrue(locator.getAdStateService().isEnabled());
    }
}
