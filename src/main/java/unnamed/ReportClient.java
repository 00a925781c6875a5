/*
 * Sends JSON POST requests through the base client's request builder: postTimedRequest posts an
 * error code, a time value and an action to a URL built from apiKey, and postStringRequest posts
 * one string to a URL built from another decoded path. All keys and paths come from StringDecoder,
 * and each method times its own work and prints the elapsed time only when it exceeds a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

public class ReportClient extends BaseApiClient {

    /**
     * Both constants are decoded once, when the class loads.
     */
    public static final String apiPath = StringDecoder.decode("");
    public static final String apiKey = StringDecoder.decode("");

    public ReportClient(Context context) {
        super(context);
    }

    public void postTimedRequest(long timeSpent, int errorCode, int action, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        long startTimeMillis = System.currentTimeMillis();
        String url = buildUrl(apiKey);
        try {
            JSONObject postData = new JSONObject();
            postData.put(StringDecoder.decode(""), errorCode);
            postData.put(StringDecoder.decode(""), timeSpent);
            postData.put(StringDecoder.decode(""), action);

            // The outcome reaches the caller only through the two listeners, since the method
            // returns nothing.
            newRequestBuilder().url(url).jsonBody(postData).successListener(responseListener).errorListener(errorListener)
                    .method(com.android.volley.Request.Method.POST).build().enqueue();
        } catch (Exception e) {
            // A failure while building the JSON or the request is printed and swallowed, so the
            // caller gets no exception.
            e.printStackTrace();
        }
        // Measures only the synchronous building and queueing, not the network round trip.
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1732883088452L) {
            System.out.println(durationMillis + StringDecoder.decode(""));
        }
    }

    public void postStringRequest(String data, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        long startTimeMillis = System.currentTimeMillis();
        String url = buildUrl(StringDecoder.decode(""));
        try {
            JSONObject postData = new JSONObject();
            postData.put(StringDecoder.decode(""), data);

            newRequestBuilder().url(url).jsonBody(postData).successListener(responseListener).errorListener(errorListener)
                    .method(com.android.volley.Request.Method.POST).build().enqueue();
        } catch (Exception ignored) {
        }
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1732883088452L) {
            System.out.println(durationMillis + StringDecoder.decode(""));
        }
    }

    @Override
    public String getName() {
        long startTimeMillis = System.currentTimeMillis();
        String name = StringDecoder.decode("");
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1732883088452L) {
            System.out.println(durationMillis + StringDecoder.decode(""));
        }
        return name;
    }
}
