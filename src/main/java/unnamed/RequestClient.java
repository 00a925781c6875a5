package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Delivers payloads to targets under the app's API address.
 */
public class RequestClient extends BaseApiClient {

    public RequestClient(Context context) {
        super(context);
    }

    /**
     * Sends the payload to the target, a path under the base address, as a POST (else a GET), waiting at
     * most timeoutMillis, and tagged with the items it carries, so that they can be cancelled together.
     * When it is answered, done is set and result holds the answer or the error; then the listener or
     * the error listener hears of it.
     */
    public void execute(Set items, JSONObject payload, String target, boolean post, Response.Listener listener,
            Response.ErrorListener errorListener, boolean shouldCache, long timeoutMillis, AtomicBoolean done,
            AtomicReference result) {
        JsonObjectRequest request = new JsonObjectRequest(post ? Request.Method.POST : Request.Method.GET,
                buildUrl(target), post ? payload : null, response -> {
                    result.set(response);
                    done.set(true);
                    if (listener != null) {
                        listener.onResponse(response);
                    }
                }, error -> {
                    result.set(error);
                    done.set(true);
                    if (errorListener != null) {
                        errorListener.onErrorResponse(error);
                    }
                });
        request.setTag(items);
        request.setShouldCache(shouldCache);
        request.setRetryPolicy(new DefaultRetryPolicy((int) timeoutMillis, 0, 1f));
        RequestManager.getInstance().requestQueue.add(request);
    }

    @Override
    public String getName() {
        return "Delivery";
    }
}
