/*
 * Stand-in for Pangle's ad loader (the Pangle SDK is not served). It fetches nothing: a slot without a
 * code id is refused with an error code and message; any other is answered with one ad.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;

public class TTAdNative {
    public static final int ERROR_CODE_ID_EMPTY = 40006;

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(java.util.List<TTNativeExpressAd> ads);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        if (TextUtils.isEmpty(slot.getCodeId())) {
            listener.onError(ERROR_CODE_ID_EMPTY, "code id is empty");
            return;
        }
        listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, slot)));
    }
}
