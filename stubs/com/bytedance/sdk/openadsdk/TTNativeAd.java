/*
 * Stand-in for Pangle's native (self-rendered) ad (the Pangle SDK is not served): it reports what it was
 * made with, and once its views are registered it reports their clicks and its show.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public class TTNativeAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    private final String title;
    private final String description;
    private final String source;
    private final String buttonText;
    private final int interactionType;
    private final TTImage icon;
    private final List<TTImage> imageList;
    private final Map<String, Object> mediaExtraInfo;
    private ViewGroup adView;
    private TTAppDownloadListener downloadListener;

    public TTNativeAd(String title, String description, String source, String buttonText, int interactionType,
            TTImage icon, List<TTImage> imageList, Map<String, Object> mediaExtraInfo) {
        this.title = title;
        this.description = description;
        this.source = source;
        this.buttonText = buttonText;
        this.interactionType = interactionType;
        this.icon = icon;
        this.imageList = imageList;
        this.mediaExtraInfo = mediaExtraInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSource() {
        return source;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public TTImage getIcon() {
        return icon;
    }

    public List<TTImage> getImageList() {
        return imageList;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    /** The click views report clicks, the creative views creative clicks (a view in both reports the latter). */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
            AdInteractionListener listener) {
        adView = container;
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        for (View view : creativeViews) {
            view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
        }
        listener.onAdShow(this);
    }

    /** The container the ad's views are registered in. */
    public View getAdView() {
        return adView;
    }

    public void destroy() {
        adView = null;
        downloadListener = null;
    }
}
