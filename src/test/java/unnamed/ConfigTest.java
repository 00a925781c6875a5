/*
 * Checks three config pieces under Robolectric: the network provider's JSON output, whether build
 * copies each public builder field into the config, and whether the error reporter logs only
 * events whose config is enabled.
 */
package unnamed;

import static org.junit.Assert.*;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    @Test
    public void networkInfoPutsAccessType() throws Exception {
        NetworkInfoProvider provider = new NetworkInfoProvider(RuntimeEnvironment.getApplication());
        JSONObject json = new JSONObject();
        // Under Robolectric's network state, fillJson succeeds and writes "mobile".
        assertTrue(provider.fillJson(json));
        assertEquals("mobile", json.get("access"));
        assertEquals("Net", provider.getName());
    }

    @Test
    public void buildCopiesEveryFieldAndTakesSessionFromPrefixOnlyWhenEmpty() throws Exception {
        ConfigBuilderHolder.Builder builder = new ConfigBuilderHolder.Builder();
        for (Field field : ConfigBuilderHolder.Builder.class.getFields()) {
            Class<?> type = field.getType();
            // Each field gets a value by its type. Boxed 7 and true come from the boxing caches as
            // one object each, so assertSame below can hold.
            field.set(builder, type == String.class ? field.getName() : type == int.class ? 7 : type == boolean.class ? true
                    : type == Class.class ? Log.class : type.isInterface()
                    ? Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> null)
                    : type.getDeclaredConstructor().newInstance());
        }
        ConfigBuilderHolder config = builder.build();
        for (Field field : ConfigBuilderHolder.Builder.class.getFields()) {
            // sdkName is left out of the identity check.
            if (!field.getName().equals("sdkName")) {
                assertSame(field.getName(), field.get(builder), ConfigBuilderHolder.class.getField(field.getName()).get(config));
            }
        }
        // After build, both trackers have autoTrack on; every boolean field was set to true.
        assertTrue(SensorsTracker.autoTrack && DebugTracker.autoTrack);
        // An empty session falls back to the prefix field, which holds "prefix" here; the first
        // build kept "session".
        assertEquals("prefix", builder.setSession("").build().session);
    }

    @Test
    public void errorReporterLogsOnlyForEnabledEvents() {
        Throwable error = new IllegalStateException();
        ErrorSource source = new ErrorSource() { };
        ErrorReporter reporter = new ErrorReporter(source, error);
        // Configs that are disabled or null log nothing; only the enabled one logs, with the
        // source's text and the original throwable.
        reporter.onEvent(new Event(source, new Event.Config(false)));
        reporter.onEvent(new Event(source, null));
        reporter.onEvent(new Event(source, new Event.Config(true)));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ErrorLogger");
        assertTrue(logs.size() == 1 && logs.get(0).msg.contains(source.toString()) && logs.get(0).throwable == error);
    }
}
