/*
 * Stand-in for Pangle's express (template) ad (the Pangle SDK is not served). Its view is a plain block
 * of the slot's size with a close button: render() lays it out and reports its size in dp (a height of 0
 * follows the image's aspect ratio); a click on the view reports a click, its attachment to a window a
 * show, and the close button the dislike.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The view's click, attach and close handlers read the interaction listener and dislike callback
 * at event time, so each event reaches only a listener set before it; destroy() clears these and
 * the download listener but leaves the view and its handlers in place, the slide interval and
 * download listener are only stored, and setDislikeCallback ignores its activity.
 */
public class TTNativeExpressAd {
    public static final int INTERACTION_TYPE_BROWSER = 2;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final AdSlot slot;
    private final FrameLayout view;
    private final Map<String, Object> mediaExtraInfo = new HashMap<>();
    private ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private TTAppDownloadListener downloadListener;
    private int slideIntervalTime;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.slot = slot;
        mediaExtraInfo.put("request_id", UUID.randomUUID().toString());
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.rgb(0xFF, 0xF3, 0xE0));
        view.setOnClickListener(v -> {
            if (interactionListener != null) {
                interactionListener.onAdClicked(v, INTERACTION_TYPE_BROWSER);
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (interactionListener != null) {
                    interactionListener.onAdShow(v, INTERACTION_TYPE_BROWSER);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        TextView closeButton = new TextView(context);
        closeButton.setText("关闭");
        closeButton.setTextColor(Color.WHITE);
        closeButton.setBackgroundColor(Color.DKGRAY);
        closeButton.setOnClickListener(v -> {
            if (dislikeCallback != null) {
                dislikeCallback.onShow();
                dislikeCallback.onSelected(0, "不感兴趣", false);
            }
        });
        view.addView(closeButton, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    public void setSlideIntervalTime(int intervalMillis) {
        slideIntervalTime = intervalMillis;
    }

    public int getSlideIntervalTime() {
        return slideIntervalTime;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public View getExpressAdView() {
        return view;
    }

    public void render() {
        float width = slot.getExpressViewAcceptedWidth();
        float height = slot.getExpressViewAcceptedHeight();
        if (width <= 0) {
            interactionListener.onRenderFail(view, "express view width is not positive", 107);
            return;
        }
        if (height <= 0) {
            height = width * slot.getImgAcceptedHeight() / slot.getImgAcceptedWidth();
        }
        float density = view.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new FrameLayout.LayoutParams(Math.round(width * density), Math.round(height * density)));
        interactionListener.onRenderSuccess(view, width, height);
    }

    public void destroy() {
        interactionListener = null;
        dislikeCallback = null;
        downloadListener = null;
    }
}
