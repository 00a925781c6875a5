package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley queue, which sends the requests of every API client.
 */
public class RequestQueue {
    public final com.android.volley.RequestQueue queue;

    public RequestQueue(Context context) {
        queue = Volley.newRequestQueue(context);
    }

    public <T> Request<T> add(Request<T> request) {
        return queue.add(request);
    }
}
