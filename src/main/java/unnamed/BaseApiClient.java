package unnamed;

import android.content.Context;

/**
 * A client of the app's API. Its base address is the setting "api_base_url" in {@link ConfigStore}.
 */
public abstract class BaseApiClient {
    public static final String KEY_BASE_URL = "api_base_url";
    public static final String DEFAULT_BASE_URL = "https://tool.service.example/";

    public final Context context;

    public BaseApiClient(Context context) {
        this.context = context;
    }

    public String buildUrl(String path) {
        return baseUrl(context) + path;
    }

    public static String baseUrl(Context context) {
        return ConfigStore.getString(context, KEY_BASE_URL, DEFAULT_BASE_URL);
    }

    public Request.Builder newRequestBuilder() {
        return new Request.Builder(RequestManager.getInstance().requestQueue, getName());
    }

    /** The client's name, which tags its requests. */
    public abstract String getName();
}
