/*
 * Packs every argument of one RequestClient.execute call into a Runnable that can be handed to a
 * thread or executor. The AtomicBoolean and AtomicReference are stored as references to the
 * caller's objects, so any update execute makes to them can be read by the code that built the
 * task.
 */
package unnamed;

import com.android.volley.Response;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class DeliveryTask implements Runnable {

    public final boolean post;
    public final boolean shouldCache;
    public final Set items;
    public final JSONObject payload;
    public final long timeoutMillis;
    public final Response.Listener listener;
    public final Response.ErrorListener errorListener;

    public final AtomicReference resultRef;
    public final RequestClient client;
    public final AtomicBoolean done;
    public final String target;

    public DeliveryTask(RequestClient client, Set items, JSONObject payload, String target, boolean post, Response.Listener listener, Response.ErrorListener errorListener, boolean shouldCache, long timeoutMillis, AtomicBoolean done, AtomicReference resultRef) {
        this.client = client;
        this.items = items;
        this.payload = payload;
        this.target = target;
        this.post = post;
        this.listener = listener;
        this.errorListener = errorListener;
        this.shouldCache = shouldCache;
        this.timeoutMillis = timeoutMillis;
        this.done = done;
        this.resultRef = resultRef;
    }

    /**
     * Arguments are passed in the order the constructor took them, so execute gets exactly what
     * the task was built with. Running the same task twice calls execute twice against the same
     * shared flag and reference.
     */
    @Override
    public final void run() {
        this.client.execute(this.items, this.payload, this.target, this.post, this.listener, this.errorListener, this.shouldCache, this.timeoutMillis, this.done, this.resultRef);
    }
}
