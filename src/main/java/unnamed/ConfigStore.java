/*
 * Static readers over the private SharedPreferences file named by NAME. Each call looks the file
 * up again and returns the given default when the key is absent.
 */
package unnamed;

import android.content.Context;

/**
 * The app's settings, kept in the SharedPreferences file "config_store".
 */
public final class ConfigStore {
    public static final String NAME = "config_store";

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    /**
     * BaseApiClient reads its base address through this, with its own default.
     */
    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
