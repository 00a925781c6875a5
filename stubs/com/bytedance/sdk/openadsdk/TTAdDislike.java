/*
 * Stand-in for Pangle's dislike callback (the Pangle SDK is not served).
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onShow();

        void onCancel();
    }
}
