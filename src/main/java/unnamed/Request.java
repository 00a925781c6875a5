/*
 * A Builder fixes the queue and tag when it is made, then collects the url, method, body and
 * listeners. build copies these into a Request whose fields never change, and enqueue wraps them
 * in a JsonObjectRequest and adds it to that queue. BaseApiClient.newRequestBuilder gives builders
 * its shared queue and uses its client name as the tag.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * A JSON request of an API client, sent through the app's queue when enqueued.
 */
public class Request {
    public final RequestQueue queue;
    public final String tag;
    public final String url;
    public final int method;
    public final JSONObject body;
    public final Response.Listener<JSONObject> successListener;
    public final Response.ErrorListener errorListener;

    public Request(Builder builder) {
        this.queue = builder.queue;
        this.tag = builder.tag;
        this.url = builder.url;
        this.method = builder.method;
        this.body = builder.body;
        this.successListener = builder.successListener;
        this.errorListener = builder.errorListener;
    }

    /**
     * Each call builds a new JsonObjectRequest, so enqueuing twice sends the request twice. A null
     * body sends no JSON body.
     */
    public void enqueue() {
        JsonObjectRequest request = new JsonObjectRequest(method, url, body, successListener, errorListener);
        // Every request from one client carries that client's name, so its requests share one tag.
        request.setTag(tag);
        queue.add(request);
    }

    public static class Builder {
        private final RequestQueue queue;
        private final String tag;
        private String url;
        /**
         * Stays GET unless method() is called.
         */
        private int method = com.android.volley.Request.Method.GET;
        private JSONObject body;
        private Response.Listener<JSONObject> successListener;
        private Response.ErrorListener errorListener;

        public Builder(RequestQueue queue, String tag) {
            this.queue = queue;
            this.tag = tag;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /** A {@link com.android.volley.Request.Method}, such as 1 for POST. */
        public Builder method(int method) {
            this.method = method;
            return this;
        }

        public Builder jsonBody(JSONObject body) {
            this.body = body;
            return this;
        }

        public Builder successListener(Response.Listener<JSONObject> successListener) {
            this.successListener = successListener;
            return this;
        }

        public Builder errorListener(Response.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        /**
         * Copies whatever has been set, so a url or listener that was never given stays null in
         * the Request.
         */
        public Request build() {
            return new Request(this);
        }
    }
}
