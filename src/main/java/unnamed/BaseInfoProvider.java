package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills one part of the device information that the analytics header carries.
 */
public abstract class BaseInfoProvider {
    /** Whether the header is incomplete without this part. */
    public final boolean required;
    /** Whether the part is filled again for each header rather than once. */
    public final boolean refreshed;

    public BaseInfoProvider(boolean required, boolean refreshed) {
        this.required = required;
        this.refreshed = refreshed;
    }

    /** Puts the part into the header; false when it could not. */
    public abstract boolean fillJson(JSONObject json) throws JSONException;

    public abstract String getName();
}
