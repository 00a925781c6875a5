/*
 * Subclasses supply loading, attaching, extra info and the bid token. The base holds the request's
 * context, position and code id, plus the mutable load state (adReady, adVisible, mediaExtraInfo,
 * bidResponse), and it offers shared steps. resetOnLoadFail clears all four parts of that state,
 * while destroy clears only the listener and the extras.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Loads one ad of an ad network's code id for an ad position, and reports it to its listener.
 */
public abstract class BaseAdLoader extends AdLoader {
    public final Context context;
    public final AdRequestParams adRequestParams;
    public final AdPositionConfig adPositionConfig;
    public final AdContainerProvider adContainer;
    public final String tag;
    public final String codeId;
    public String bidResponse;
    /**
     * Set by the caller after construction; it is null before that and after destroy, and then
     * failures are only logged.
     */
    public AdCallback adListener;
    public boolean adReady;
    public boolean adVisible;
    public Map<String, Object> mediaExtraInfo;

    public BaseAdLoader(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem codeIdItem,
            AdPositionConfig adPositionConfig, AdContainerProvider container, String tag) {
        this.context = context;
        this.adRequestParams = adRequestParams;
        this.adPositionConfig = adPositionConfig;
        this.adContainer = container;
        this.tag = tag;
        // The code id is read once here, so codeIdItem must not be null.
        this.codeId = codeIdItem.getAdId();
        // The bid is copied so that resetOnLoadFail can spend it without touching adRequestParams;
        // it is null when there is no request.
        this.bidResponse = adRequestParams != null ? adRequestParams.bidResponse : null;
    }

    public abstract void loadAd();

    public abstract void attachToContainer(Activity activity);

    public abstract Object getExtraInfo() throws Throwable;

    public abstract String getBiddingToken2();

    public TTAdNative getAdNative() {
        // Each call makes a new TTAdNative for this loader's context.
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    /** Hands the request's extra data to the ad network with the slot. */
    public void applyBidExtra(AdSlot.Builder builder) {
        // Null params, or a null or empty mediaExtra, leave the builder unchanged.
        if (adRequestParams != null && !TextUtils.isEmpty(adRequestParams.mediaExtra)) {
            builder.setMediaExtra(adRequestParams.mediaExtra);
        }
    }

    public void saveMediaExtraInfo(Map<String, Object> mediaExtraInfo) {
        this.mediaExtraInfo = mediaExtraInfo;
    }

    public JSONObject extractAdInfo(TTNativeExpressAd ad) {
        // A missing ad or missing extras give an empty JSONObject, never null; for example, extras
        // {price=12} become {"price":12}.
        return new JSONObject(ad != null && ad.getMediaExtraInfo() != null ? ad.getMediaExtraInfo() : new HashMap<>());
    }

    public void reportLoadError(String message) {
        // With tag "Banner", position "p1", code id "c9" and message "timeout", this logs "Banner
        // p1 c9 加载失败 timeout" under Log_ad. A null position config leaves two spaces in its place.
        Logger.log(tag + " " + (adPositionConfig != null ? adPositionConfig.positionId : "") + " " + codeId + " 加载失败 " + message, "Log_ad");
        if (adListener != null) {
            adListener.onAdFailed(message);
        }
    }

    /** After a failed load or render nothing of it stays: neither its state, its extra info nor its bid, which is spent. */
    public void resetOnLoadFail() {
        adReady = false;
        adVisible = false;
        mediaExtraInfo = null;
        bidResponse = null;
    }

    public void destroy() {
        // Dropping the listener stops later callbacks from reaching it; adReady, adVisible and
        // bidResponse keep their values.
        adListener = null;
        mediaExtraInfo = null;
    }
}
