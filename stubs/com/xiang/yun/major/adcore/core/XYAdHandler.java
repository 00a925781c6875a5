/*
 * Stand-in for the com.xiang.yun.major ad SDK's ad handler, which is not served. It fetches nothing:
 * load() answers with the loaded callback and show() with the showed callback, each later on the main
 * thread, as an ad network would.
 */
package com.xiang.yun.major.adcore.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class XYAdHandler {

    public interface Listener {
        void onAdLoaded();

        void onAdShowed();
    }

    public final String unitId;
    public final Listener listener;
    public boolean loaded;
    private final Handler main = new Handler(Looper.getMainLooper());

    public XYAdHandler(String unitId, Listener listener) {
        this.unitId = unitId;
        this.listener = listener;
    }

    public void load() {
        main.post(() -> {
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public void show(Activity activity) {
        if (!loaded) {
            return;
        }
        main.post(listener::onAdShowed);
    }
}
