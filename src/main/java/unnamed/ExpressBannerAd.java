/*
 * Loads one express banner through the ad SDK, renders it, and places its view into the supplied
 * container once attachToContainer is called. loadAd builds a slot sized to the container, keeps
 * the first returned ad, and sets its slide interval, download listener and interaction listener
 * before rendering. Listeners learn of a load only after rendering succeeds, and of a show only on
 * the first show callback. attachToContainer depends on the stored ad and listener from loadAd,
 * and destroy releases the ad so later attach calls do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class ExpressBannerAd extends BaseAdLoader {
    public TTNativeExpressAd expressAd;

    // 保留监听器引用，挂载到容器时重新绑定
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    /**
     * Passed as the accepted express height in buildAdSlot; it stays 0 unless code outside this
     * class assigns it.
     */
    public int expressHeight = 0;

    // 加载回调与展示回调各只处理第一次
    public final AtomicInteger loadCount = new AtomicInteger(0);
    public final AtomicInteger showCount = new AtomicInteger(0);

    public ExpressBannerAd(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem codeIdItem, AdPositionConfig adPositionConfig, AdContainerProvider container, String tag) {
        super(context, adRequestParams, codeIdItem, adPositionConfig, container, tag);
    }

    @Override
    public void loadAd() {
        AdSlot adSlot = buildAdSlot();


        // 拉取广告
        getAdNative().loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Reports the numeric code and the SDK message as one string, then lets the base
                // class reset its load state.
                reportLoadError(code + StringDecoder.decode("") + message);
                resetOnLoadFail();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list ends the callback without reporting an error or resetting
                // state.
                if (list == null || list.isEmpty()) {
                    return;
                }
                // 只处理第一次加载回调
                int count = loadCount.incrementAndGet();
                if (count > 1) {
                    return;
                }
                // Only the first ad is used, matching the ad count of 1 requested in buildAdSlot.
                expressAd = list.get(0);
                saveMediaExtraInfo(expressAd.getMediaExtraInfo());
                // 配置了轮播间隔（秒）时交给 SDK 轮播
                if (AdGlobalConfig.getInstance() != null && AdGlobalConfig.getInstance().getSlideIntervalSeconds() > 0) {
                    int intervalSec = AdGlobalConfig.getInstance().getSlideIntervalSeconds();
                    if (intervalSec > 0) {
                        // The SDK takes milliseconds, so a 30 second setting becomes 30000.
                        expressAd.setSlideIntervalTime(intervalSec * 1000);
                    }
                }

                // 绑定下载监听
                expressAd.setDownloadListener(new AppDownloadListener(ExpressBannerAd.this));

                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        int count = showCount.incrementAndGet();
                        // 重复的展示回调不再处理
                        if (count > 1) {
                            return;
                        }
                        // The ad counts as consumed once it shows, so both base-class flags are
                        // cleared.
                        adReady = false;
                        adVisible = false;
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        // A render failure is handled like a load failure, because listeners have
                        // not yet been told of a load.
                        resetOnLoadFail();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Listeners hear of a load only here, after rendering succeeds, not when
                        // the SDK returns the ad.
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }
                };

                // 设置交互监听
                expressAd.setExpressInteractionListener(interactionListener);

                //调用render开始渲染广告
                expressAd.render();
            }
        });
    }

    @Override
    public void attachToContainer(final Activity activity) {
        // 广告未加载，或 view 已有父容器时不再挂载
        if (expressAd == null) {
            return;
        }
        // A view that already has a parent cannot be added again, as Android addView would throw.
        if (expressAd.getExpressAdView().getParent() != null) {
            return;
        }
        if (adContainer == null || adContainer.getContainerView() == null) {
            return;
        }
        // 重新绑定下载与交互监听
        expressAd.setDownloadListener(new AppDownloadListener(ExpressBannerAd.this));
        expressAd.setExpressInteractionListener(interactionListener);

        expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // 移除广告View
                if (expressAd != null) {
                    // Choosing a dislike reason removes the banner from its parent before
                    // reporting the close.
                    AdViewUtils.removeFromParent(expressAd.getExpressAdView());
                }
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onCancel() {
            }
        });

        adContainer.getContainerView().addView(expressAd.getExpressAdView());
    }

    public final AdSlot buildAdSlot() {
        // Falls back to 320 when the container is missing or not yet laid out.
        int expectWidthPx = 320;
        if (adContainer != null && adContainer.getContainerView() != null) {
            ViewGroup view = adContainer.getContainerView();
            // Uses the container's content width in pixels; for example, a width of 1080 with
            // padding of 24 on each side gives 1032, which is 344 dp at density 3.
            int expectWidth = view.getWidth() - view.getPaddingStart() - view.getPaddingEnd();
            if (expectWidth > 0) {
                expectWidthPx = SizeUtils.px2dp(expectWidth);
            }
        }
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expectWidthPx, expressHeight)
                .setImageAcceptedSize(640, 320);
        // A non-empty bid response marks this as a bidding load for the SDK.
        if (!TextUtils.isEmpty(bidResponse)) {
            builder.withBid(bidResponse);
        }
        applyBidExtra(builder);
        return builder.build();
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        return buildExtraInfoJson();
    }

    @Override
    public void destroy() {
        // Nulling the ad afterward makes attachToContainer return early from then on.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    public JSONObject buildExtraInfoJson() throws Throwable {
        return extractAdInfo(expressAd);
    }

    @Override
    public String getBiddingToken2() {
        // Builds the token from a fresh slot, so the width reflects the container size at the time
        // of the call.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 1);
    }
}
