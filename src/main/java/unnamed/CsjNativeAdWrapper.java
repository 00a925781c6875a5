/*
 * Adapts a TTNativeAd to the BaseNativeAd contract by forwarding metadata getters (title,
 * description, source, button text, media extra info, image and icon URLs) to the wrapped ad held
 * in the inherited nativeAd field. registerView attaches a download listener built from adLoader,
 * then routes the SDK's click, creative-click and show callbacks into the base class's
 * notifyAdClicked and notifyAdShown. Image URLs are built once and cached in the inherited
 * imageUrls field. Every method, including each listener callback, measures its own elapsed time
 * with currentTimeMillis and prints it only when it exceeds a fixed bound.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adunit.csjcore.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CsjNativeAdWrapper extends BaseNativeAd<TTNativeAd> {


    /**
     * 广告加载器
     */
    public AdLoader adLoader;


    /**
     * adLoader is not used by the getters; registerView passes it to each AppDownloadListener it
     * creates.
     */
    public CsjNativeAdWrapper(TTNativeAd ad, AdPositionConfig adPositionConfig, AdLoader adLoader) {
        super(ad, adPositionConfig);
        this.adLoader = adLoader;
    }


    @Override
    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String text = nativeAd.getTitle();
        long time = System.currentTimeMillis() - startTime;
        // The elapsed time is only printed when it exceeds this fixed bound; it never affects the
        // returned value, and the same check closes every method below.
        if (time > 1732883095080L) {
            System.out.println(time + StringDecoder.decode(""));
        }
        return text;
    }


    @Override
    public String getDescription() {
        long startTime = System.currentTimeMillis();
        String text = nativeAd.getDescription();
        long time = System.currentTimeMillis() - startTime;
        if (time > 1732883095080L) {
            System.out.println(time + StringDecoder.decode(""));
        }
        return text;
    }


    @Override
    public String getSource() {
        long startTime = System.currentTimeMillis();
        String text = nativeAd.getSource();
        long time = System.currentTimeMillis() - startTime;
        if (time > 1732883095081L) {
            System.out.println(time + StringDecoder.decode(""));
        }
        return text;
    }


    @Override
    public boolean isAppAd() {
        long startTime = System.currentTimeMillis();
        // Only an interaction type equal to 4 counts as an app ad; any other value returns false.
        boolean result = nativeAd.getInteractionType() == 4;
        long time = System.currentTimeMillis() - startTime;
        if (time > 1732883095081L) {
            System.out.println(time + StringDecoder.decode(""));
        }
        return result;
    }


    @Override
    public String getCallToAction() {
        long startTime = System.currentTimeMillis();
        String text = nativeAd.getButtonText();
        // TextUtils.isEmpty covers both null and "", so either falls back to the decoded default
        // label.
        if (TextUtils.isEmpty(text)) {
            text = StringDecoder.decode("");
        }
        long time = System.currentTimeMillis() - startTime;
        if (time > 1732883095080L) {
            System.out.println(time + StringDecoder.decode(""));
        }
        return text;
    }


    @Override
    public String getExtraInfo() {
        long startTime = System.currentTimeMillis();
        String result = "";
        Map<String, Object> map = nativeAd.getMediaExtraInfo();
        // With no extra-info map the result stays "". A missing key yields a null jsonObject, and
        // a value that is not a JSONObject fails the cast; both exceptions are caught and also
        // give "".
        if (map != null) {
            try {
                JSONObject jsonObject = (JSONObject) map.get(StringDecoder.decode(""));
                result = jsonObject.optString(StringDecoder.decode(""));
            } catch (Exception e) {
                result = "";
            }
        }
        long time = System.currentTimeMillis() - startTime;
        if (time > 1732883095081L) {
            System.out.println(time + StringDecoder.decode(""));
        }
        return result;
    }


    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis();
        // The list is built only on the first call and the same instance is returned afterwards,
        // so later changes to the ad's images are not seen. A null image list leaves an empty list
        // cached.
        if (this.imageUrls == null) {
            this.imageUrls = new ArrayList<>();
            List<TTImage> imageList = nativeAd.getImageList();
            if (imageList != null) {
                for (TTImage image : imageList) {
                    String imageUrl = image.getImageUrl();
                    this.imageUrls.add(imageUrl);
                }
            }
        }
        List<String> urls = this.imageUrls;
        long time = System.currentTimeMillis() - startTime;
        if (time > 1732883095080L) {
            System.out.println(time + StringDecoder.decode(""));
        }
        return urls;
    }


    @Override
    public String getIconUrl() {
        long startTime = System.currentTimeMillis();
        TTImage iconImage = nativeAd.getIcon();
        // Without an icon the method returns null; both branches run the same timing check before
        // returning.
        if (iconImage != null) {
            String iconUrl = iconImage.getImageUrl();
            long time = System.currentTimeMillis() - startTime;
            if (time > 1732883095080L) {
                System.out.println(time + StringDecoder.decode(""));
            }
            return iconUrl;
        } else {
            long time = System.currentTimeMillis() - startTime;
            if (time > 1732883095080L) {
                System.out.println(time + StringDecoder.decode(""));
            }
            return null;
        }
    }


    @Override
    public int getAdTagIconRes() {
        long startTime = System.currentTimeMillis();
        int iconRes = R.drawable.xysdk_module_csj_ad_tag;
        long time = System.currentTimeMillis() - startTime;
        if (time > 1732883095080L) {
            System.out.println(time + StringDecoder.decode(""));
        }
        return iconRes;
    }


    @Override
    public void registerView(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        long startTime = System.currentTimeMillis();
        // With a null ad or an empty click-view list nothing is registered, but the timing check
        // below still runs.
        if (nativeAd != null && clickViews != null && clickViews.size() > 0) {
            // 未传容器时取第一个点击视图或其父视图作为容器
            if (container == null) {
                View clickView = clickViews.get(0);
                if (clickView instanceof ViewGroup) {
                    container = (ViewGroup) clickView;
                } else {
                    // A click view that is not a ViewGroup and has no parent leaves container
                    // null, and that null is passed on to the SDK.
                    if (clickView.getParent() != null) {
                        container = (ViewGroup) clickView.getParent();
                    }
                }
            }
            // Two separate copies are made so the SDK gets its own list for clicks and for
            // creatives; both contain the same views, so every click view is also registered as a
            // creative view.
            List<View> clickViewList = new ArrayList<>(clickViews);
            List<View> creativeViewList = new ArrayList<>(clickViews);
            // 设置app下载监听
            nativeAd.setDownloadListener(new AppDownloadListener(adLoader));
            // The anonymous listener holds a reference to this wrapper through
            // CsjNativeAdWrapper.this, which is how SDK events reach the base class's notify
            // methods.
            nativeAd.registerViewForInteraction(container, clickViewList, creativeViewList, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    long startTime = System.currentTimeMillis();
                    // Plain clicks and creative clicks both end in notifyAdClicked, so the base
                    // class cannot tell them apart.
                    CsjNativeAdWrapper.this.notifyAdClicked();
                    long time = System.currentTimeMillis() - startTime;
                    if (time > 1732883095080L) {
                        System.out.println(time + StringDecoder.decode(""));
                    }
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    long startTime = System.currentTimeMillis();
                    CsjNativeAdWrapper.this.notifyAdClicked();
                    long time = System.currentTimeMillis() - startTime;
                    if (time > 1732883095080L) {
                        System.out.println(time + StringDecoder.decode(""));
                    }
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    long startTime = System.currentTimeMillis();
                    // The SDK's show event is the only path in this class that calls
                    // notifyAdShown.
                    CsjNativeAdWrapper.this.notifyAdShown();
                    long time = System.currentTimeMillis() - startTime;
                    if (time > 1732883095080L) {
                        System.out.println(time + StringDecoder.decode(""));
                    }
                }
            });
        }
        long time = System.currentTimeMillis() - startTime;
        if (time > 1732883095080L) {
            System.out.println(time + StringDecoder.decode(""));
        }
    }


    @Override
    public void registerSingleView(@NonNull ViewGroup container, @NonNull View clickView) {
        long startTime = System.currentTimeMillis();
        boolean hasMethod = false;
        try {
            // getDeclaredMethod searches only methods declared directly in BaseNativeAd, not
            // inherited ones, and matches a (ViewGroup, List) signature. When the lookup succeeds,
            // this method registers nothing itself.
            BaseNativeAd.class.getDeclaredMethod(StringDecoder.decode(""), ViewGroup.class, List.class);
            hasMethod = true;
        } catch (NoSuchMethodException e) {
            // A failed lookup prints the stack trace and leaves hasMethod false, which selects the
            // single-view fallback below.
            e.printStackTrace();
        }
        // 基类中找不到该方法时，以单个视图的列表注册
        if (!hasMethod) {
            StringDecoder.decode("");
            List<View> clickViews = new ArrayList<>();
            // Wrapping the one view in a list lets registerView's container fallback and listener
            // wiring be reused unchanged.
            clickViews.add(clickView);
            registerView(container, clickViews);
        }
        long time = System.currentTimeMillis() - startTime;
        if (time > 1732883095080L) {
            System.out.println(time + StringDecoder.decode(""));
        }
    }


    @Override
    public void destroyAd() {
        long startTime = System.currentTimeMillis();
        try {
            // Any exception from destroy is swallowed so teardown always reaches the timing check
            // and never reaches the caller.
            nativeAd.destroy();
        } catch (Exception e) {
        }
        long time = System.currentTimeMillis() - startTime;
        if (time > 1732883095080L) {
            System.out.println(time + StringDecoder.decode(""));
        }
    }


    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        // Returns the SDK's own view object as is, without wrapping it.
        View child = nativeAd.getAdView();
        long time = System.currentTimeMillis() - startTime;
        if (time > 1732883095081L) {
            System.out.println(time + StringDecoder.decode(""));
        }
        return child;
    }
}
