/*
 * RequestManager keeps one shared instance, built lazily from AppContextHolder's context, that
 * wraps a RequestQueue and an initialized flag starting at false. sendRequest always answers its
 * listener with a failed ResponseData carrying code -1 and success false. A null request gets this
 * answer straight away, while a non-null one first requires the manager to be initialized. Each
 * method measures its own run time and prints it once it passes a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

public class RequestManager {
    /**
     * Filled on the first getInstance call and reused after that; being public, it can also be
     * replaced directly.
     */
    public static RequestManager instance;

    public final RequestQueue requestQueue;
    /**
     * The constructor sets this to false; sendRequest throws for any non-null request while it
     * stays false.
     */
    public boolean initialized;

    public RequestManager(Context context) {
        requestQueue = new RequestQueue(context);
        initialized = false;
    }

    public static RequestManager getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null)
            instance = new RequestManager(AppContextHolder.getContext());

        RequestManager result = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1732883086807L)
            System.out.println(elapsed + StringDecoder.decode(""));

        return result;
    }

    /**
     * answers the listener with a failed {@link ResponseData}; throws if the manager is not initialized
     * @param request the request (instance of an extended {@link Request} class)
     * @param listener listener which takes a {@link ResponseData} in order to show the user that if the request was successful or not
     */
    public void sendRequest(Request request, Response.Listener<ResponseData> listener) {
        long startTime = System.currentTimeMillis();

        // This branch returns before the initialized check, so a null request never throws.
        if (request == null) {
            if (listener != null) {
                ResponseData responseData = new ResponseData();
                responseData.setCode(-1);
                responseData.setMessage(StringDecoder.decode(""));
                responseData.setSuccess(false);

                listener.onResponse(responseData);

            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1732883086807L)
                System.out.println(elapsed + StringDecoder.decode(""));
            return;
        }

        if (!initialized) {
            throw new NullPointerException();
        }

        ResponseData responseData = new ResponseData();
        responseData.setCode(-1);
        responseData.setMessage(StringDecoder.decode(""));
        responseData.setSuccess(false);

        // When no listener is given, the failed result is simply dropped.
        if (listener != null)
            listener.onResponse(responseData);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1732883086807L)
            System.out.println(elapsed + StringDecoder.decode(""));

    }

    public boolean isInitialized() {
        long startTime = System.currentTimeMillis();
        // Reads the flag inside the same timing wrapper used by the other methods.
        boolean result = this.initialized;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1732883086807L)
            System.out.println(elapsed + StringDecoder.decode(""));
        return result;
    }
}
