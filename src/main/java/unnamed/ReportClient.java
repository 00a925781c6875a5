package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

public class ReportClient extends BaseApiClient {

    public static final String apiPath = ObfuscatedStrings.decode("");
    public static final String apiKey = ObfuscatedStrings.decode("");

    public ReportClient(Context context) {
        super(context);
    }

    public void postTimedRequest(long timeSpent, int errorCode, int action, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        long startTimeMillis = System.currentTimeMillis();
        String url = buildUrl(apiKey);
        try {
            JSONObject postData = new JSONObject();
            postData.put(ObfuscatedStrings.decode(""), errorCode);
            postData.put(ObfuscatedStrings.decode(""), timeSpent);
            postData.put(ObfuscatedStrings.decode(""), action);

            newRequestBuilder().url(url).jsonBody(postData).successListener(responseListener).errorListener(errorListener)
                    .method(1).build().enqueue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1732883088452L) {
            System.out.println(durationMillis + ObfuscatedStrings.decode(""));
        }
    }

    public void postStringRequest(String data, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        long startTimeMillis = System.currentTimeMillis();
        String url = buildUrl(ObfuscatedStrings.decode(""));
        try {
            JSONObject postData = new JSONObject();
            postData.put(ObfuscatedStrings.decode(""), data);

            newRequestBuilder().url(url).jsonBody(postData).successListener(responseListener).errorListener(errorListener)
                    .method(1).build().enqueue();
        } catch (Exception ignored) {
        }
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1732883088452L) {
            System.out.println(durationMillis + ObfuscatedStrings.decode(""));
        }
    }

    @Override
    public String getName() {
        long startTimeMillis = System.currentTimeMillis();
        String name = ObfuscatedStrings.decode("");
        long durationMillis = System.currentTimeMillis() - startTimeMillis;
        if (durationMillis > 1732883088452L) {
            System.out.println(durationMillis + ObfuscatedStrings.decode(""));
        }
        return name;
    }
}
