/*
 * Stand-in for Pangle's ad manager (the Pangle SDK is not served): it makes the ad loaders and the
 * tokens that a bidding request sends for a slot.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.UUID;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** A token for one bidding request on the slot's code id. */
    public String getBiddingToken(AdSlot slot, boolean splitToken, int adType) {
        return slot.getCodeId() + ":" + adType + ":" + UUID.randomUUID();
    }
}
