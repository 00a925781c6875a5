/*
 * Runs the app's network and logging classes under Robolectric against a local HTTP server that
 * records each request as method, URI and body. start resets the RequestManager and LogUploader
 * singletons and stores this server's base URL before each test. stop halts the request queue and
 * the server, and clears the static log callback. Tests read the server's record through next().
 * They wait for callbacks with await(), which must drive the paused main looper before responses
 * are delivered.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import com.amap.api.navi.AMapNavi;
import com.android.volley.VolleyError;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;
import java.util.function.BooleanSupplier;

import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Against a server on 127.0.0.1: 500 when the request names "bad", else {}. */
@RunWith(RobolectricTestRunner.class)
public class NetTest {
    /**
     * Filled on the server's thread and drained by next(); each entry is "METHOD URI BODY", so
     * tests compare whole request lines.
     */
    final BlockingQueue<String> got = new LinkedBlockingQueue<>();
    final Context context = RuntimeEnvironment.getApplication();
    HttpServer server;

    @Before
    public void start() throws Exception {
        // Both singletons are cleared so that each test's instances are created after the base URL
        // for this test's server is stored.
        RequestManager.instance = null;
        ReflectionHelpers.setStaticField(LogUploader.class, "instance", null);
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String request = ex.getRequestMethod() + " " + ex.getRequestURI() + " " + new String(ex.getRequestBody().readAllBytes());
            got.add(request);
            // The "bad" check covers method, URI and body alike; the length 2 matches the "{}"
            // body written next.
            ex.sendResponseHeaders(request.contains("bad") ? 500 : 200, 2);
            ex.getResponseBody().write("{}".getBytes());
            ex.close();
        });
        server.start();
        // commit() writes synchronously, so the URL is already stored when the test's clients are
        // created.
        context.getSharedPreferences("config_store", 0).edit()
                .putString("api_base_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/").commit();
    }

    @After
    public void stop() {
        // Stops the Volley queue's threads so they do not outlive the test.
        RequestManager.getInstance().requestQueue.queue.stop();
        server.stop(0);
        // The callback is static, so a test that set it would otherwise leave it set for later
        // tests.
        AMapNavi.setFullLinkLogCallback(null);
    }

    /**
     * Robolectric holds main-looper tasks until idled, so each round runs posted callbacks and
     * then sleeps 10 ms for network threads; 500 rounds allow about five seconds before the final
     * assertion fails.
     */
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    String next() throws Exception {
        // Returns null after five seconds, so a request that never arrives fails the comparison
        // instead of hanging.
        return got.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void requestManagerAnswersNullRequestAndThrowsUninitialised() {
        RequestManager manager = RequestManager.getInstance();
        ResponseData[] answer = new ResponseData[1];
        // The null request is answered at once on this thread, which is why answer[0] is read
        // without awaiting.
        manager.sendRequest(null, r -> answer[0] = r);
        assertFalse(answer[0].getCode() != -1 || answer[0].isSuccess());
        // A request built with a null first argument makes sendRequest throw NullPointerException.
        assertThrows(NullPointerException.class, () -> manager.sendRequest(new Request.Builder(null, "").build(), r -> { }));
    }

    @Test
    public void reportClientPostsAndAnswersSuccessOrError() throws Exception {
        // Each call writes its response or error to its own slot, so each await watches only its
        // own call.
        Object[] answer = new Object[2];
        ReportClient client = new ReportClient(context);
        // Only the third argument, 3, appears in the posted body.
        client.postTimedRequest(5, 2, 3, r -> answer[0] = r, e -> answer[0] = e);
        await(() -> answer[0] instanceof JSONObject);
        assertEquals("POST / {\"\":3}", next());
        // The body contains "bad", so the server answers 500 and the error listener gets a
        // VolleyError carrying that status.
        client.postStringRequest("bad", r -> answer[1] = r, e -> answer[1] = e);
        await(() -> answer[1] != null);
        assertEquals("POST / {\"\":\"bad\"}", next());
        assertEquals(500, ((VolleyError) answer[1]).networkResponse.statusCode);
    }

    @Test
    public void deliveryTaskPostsPayloadAndMarksResult() throws Exception {
        AtomicBoolean done = new AtomicBoolean();
        AtomicReference<Object> result = new AtomicReference<>();
        Object[] heard = new Object[1];
        // run() is called on the test thread, but done is awaited because the response arrives
        // later through the main looper; the path "go" becomes the URI /go.
        new DeliveryTask(new RequestClient(context), null, new JSONObject("{\"a\":1}"), "go", true, r -> heard[0] = r, null, false, 5000, done, result).run();
        await(done::get);
        assertEquals("POST /go {\"a\":1}", next());
        // The object stored in result is the same instance the listener received.
        assertSame(result.get(), heard[0]);
    }

    JSONObject entry() throws Exception {
        // The limit of 3 keeps spaces inside the body intact; the body is a JSON array whose first
        // element's log field is itself JSON text, parsed here.
        return new JSONObject(new JSONArray(next().split(" ", 3)[2]).getJSONObject(0).getString("log"));
    }

    @Test
    public void fullLinkLogUploadsOnlyWhenAllowedOrForced() throws Exception {
        // The device id set here becomes FullLinkLogger.logTag, which is checked below.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "dev1");
        FullLinkLogger.init(context);
        LogUploader up = LogUploader.getInstance(context);
        assertEquals("truefalsetruefalsefalsedev1", "" + up.dailyLogAble + up.mobileAble + up.writeAble + up.uploadAble + up.forcedUpload + FullLinkLogger.logTag);
        List<String> heard = new ArrayList<>();
        // This entry is logged before any callback is set, so heard below holds only the tagged
        // entry, yet "a" is still uploaded later.
        FullLinkLogger.logContent("a");
        AMapNavi.setFullLinkLogCallback((log, time) -> heard.add(log));
        FullLinkLogger.logTagged("M", "b");
        // A tagged entry prefixes its content with the module name and the current thread id.
        assertEquals(List.of("{\"content\":\"[LM:M][LT:" + Thread.currentThread().getId() + "]b\"}"), heard);
        FullLinkLogger.updateConfig(true, true, false, false, false);
        FullLinkLogger.uploadLog("not written");
        FullLinkLogger.refreshUploadState();
        FullLinkLogger.updateConfig(true, false, true, true, false);
        FullLinkLogger.refreshUploadState(); // on mobile data, which is not allowed
        // Nothing was sent here, and two entries remain pending.
        assertEquals(2, up.pending);
        FullLinkLogger.updateConfig(true, true, true, true, false);
        FullLinkLogger.refreshUploadState();
        // Once mobile upload is allowed, the first uploaded entry is "a", whose content field
        // holds the original content object as a string.
        assertEquals("{\"content\":\"a\"}", entry().get("content"));
        // Only the third and last flags are true here, yet the refresh still sends an entry, typed
        // as an upload.
        FullLinkLogger.updateConfig(false, false, true, false, true);
        FullLinkLogger.uploadLog("u");
        FullLinkLogger.refreshUploadState();
        assertEquals("upload", entry().get("type"));
    }
}
