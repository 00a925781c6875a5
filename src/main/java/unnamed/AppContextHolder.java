package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public final class AppContextHolder {

    /** The application's context, which the program's start hands to utilcodex. */
    public static Context getContext() {
        return Utils.getApp();
    }
}
