/*
 * Drives the express banner and native ad wrappers inside a Robolectric activity. All tests share
 * one FrameLayout container and a calls list. Recorder proxies write each listener call into that
 * list as its method name plus its first argument, so the order and content of calls are compared
 * as strings. banner() builds an ExpressBannerAd over that container with a chosen code id and bid
 * response. The native tests wrap a hand-built TTNativeAd, some with such a banner as their
 * source.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    final List<String> calls = new ArrayList<>();
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final FrameLayout container = new FrameLayout(activity);

    <T> T recorder(Class<T> type) {
        // Handles any listener interface: it records the name plus the first argument's text, or
        // the name alone for a call with no arguments, such as "onAdLoaded", and returns null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            calls.add(m.getName() + (a == null ? "" : a[0]));
            return null;
        }));
    }

    ExpressBannerAd banner(String codeId, String bid) {
        AdRequestParams params = new AdRequestParams();
        params.bidResponse = bid;
        // The supplier hands back the shared container, which is where attaching places the ad
        // view.
        ExpressBannerAd ad = new ExpressBannerAd(activity, params, new PositionConfigBean.PositionConfigItem(codeId),
                new AdPositionConfig("p"), () -> container, "banner");
        ad.adListener = recorder(AdCallback.class);
        return ad;
    }

    @Test
    public void bannerLoadsIntoSizedContainerAndReportsClickFirstShowAndDislike() {
        // The interval is set in seconds: 3 here comes back as a slide interval of 3000 ms.
        AdGlobalConfig.setValue(AdGlobalConfig.KEY_SLIDE_INTERVAL, "3");
        activity.setContentView(container);
        container.layout(0, 0, 300, 100);
        ExpressBannerAd ad = banner("c1", null);
        ad.loadAd();
        View view = ad.expressAd.getExpressAdView();
        assertEquals(300, view.getLayoutParams().width);
        // The height is 150, half of the 300 width rather than the container's 100.
        assertEquals(150, view.getLayoutParams().height);
        assertEquals(3000, ad.expressAd.getSlideIntervalTime());
        ad.attachToContainer(activity);
        // The second attach adds no second child and reports no second show.
        ad.attachToContainer(activity);
        assertEquals(1, container.getChildCount());
        // Clicking the ad reports a click; clicking its first child removes the view and reports a
        // close.
        view.performClick();
        ((ViewGroup) view).getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
        // Attaching after the close adds nothing to calls.
        ad.attachToContainer(activity);
        assertEquals(Arrays.asList("onAdLoaded", "onAdShowed", "onAdClicked", "onAdClosed"), calls);
        assertTrue(ad.getBiddingToken2().startsWith("c1:"));
        // destroy drops both the SDK ad and the listener.
        ad.destroy();
        assertNull(ad.expressAd);
        assertNull(ad.adListener);
    }

    @Test
    public void bannerHandlesFirstLoadOnlyAndAsks320WithoutWidth() {
        ExpressBannerAd ad = banner("c1", null);
        // Attaching before any load places nothing and reports no show.
        ad.attachToContainer(activity);
        ad.loadAd();
        TTNativeExpressAd first = ad.expressAd;
        // The second load keeps the first SDK ad, so only the first load is handled.
        ad.loadAd();
        assertSame(first, ad.expressAd);
        // The container was never laid out, so its width is 0 and 320 is requested instead.
        assertEquals(320, first.getExpressAdView().getLayoutParams().width);
        assertEquals(0, container.getChildCount());
        assertEquals(Collections.singletonList("onAdLoaded"), calls);
    }

    @Test
    public void loadErrorAndRenderFailureResetTheLoaderAndItsBid() {
        ExpressBannerAd failing = banner("", "bid");
        assertEquals("bid", failing.buildAdSlot().getBidAdm());
        // An empty code id fails the load; the bid stays in the slot until the failure, which
        // clears it.
        failing.loadAd();
        assertNull(failing.buildAdSlot().getBidAdm());
        assertEquals(Collections.singletonList("onAdFailed40006code id is empty"), calls);
        ExpressBannerAd ad = banner("c1", "bid");
        ad.loadAd();
        assertNotNull(ad.mediaExtraInfo);
        // A render failure clears mediaExtraInfo and the bid, just as a load error does.
        ad.interactionListener.onRenderFail(ad.expressAd.getExpressAdView(), "bad template", 1);
        assertNull(ad.mediaExtraInfo);
        assertNull(ad.buildAdSlot().getBidAdm());
    }

    @Test
    public void nativeAdReportsItsContentAndRegistersOneView() throws Exception {
        // The list is mutable, so adding to it later shows whether the wrapper kept its first read
        // of the URLs.
        List<TTImage> images = new ArrayList<>(Arrays.asList(new TTImage("i1"), new TTImage("i2")));
        // Interaction type 4 makes isAppAd true, and the nested JSON value makes getExtraInfo
        // return "extra".
        TTNativeAd nativeAd = new TTNativeAd("t", "d", "s", "go", 4, new TTImage("icon"), images,
                Collections.singletonMap("", new JSONObject().put("", "extra")));
        CsjNativeAdWrapper ad = new CsjNativeAdWrapper(nativeAd, new AdPositionConfig("p"), banner("c1", null));
        ad.adListener = recorder(AdListener.class);
        assertEquals("t d s go extra icon", String.join(" ", ad.getTitle(), ad.getDescription(), ad.getSource(),
                ad.getCallToAction(), ad.getExtraInfo(), ad.getIconUrl()));
        assertTrue(ad.isAppAd());
        List<String> urls = ad.getImageUrls();
        // i3 is not seen: the first list is returned again, as the same object.
        images.add(new TTImage("i3"));
        assertEquals(Arrays.asList("i1", "i2"), ad.getImageUrls());
        assertSame(urls, ad.getImageUrls());
        assertNotNull(activity.getDrawable(ad.getAdTagIconRes()));
        View button = new View(activity);
        container.addView(button);
        // With a null group, the ad view becomes the button's parent, the container.
        ad.registerSingleView(null, button);
        assertSame(container, ad.getAdView());
        button.performClick();
        // The exposure is recorded before the click.
        assertEquals(Arrays.asList("onAdExposure", "onAdClicked"), calls);
        ad.destroyAd();
        assertNull(ad.getAdView());
    }

    @Test
    public void nativeAdWithoutIconImagesOrButtonText() {
        // Null icon and images, empty button text and type 2 give null, "", "", false and an empty
        // list.
        CsjNativeAdWrapper ad = new CsjNativeAdWrapper(new TTNativeAd("t", "d", "s", "", 2, null, null, null),
                new AdPositionConfig("p"), null);
        assertNull(ad.getIconUrl());
        assertEquals("", ad.getCallToAction());
        assertEquals("", ad.getExtraInfo());
        assertFalse(ad.isAppAd());
        assertTrue(ad.getImageUrls().isEmpty());
        // Registered as a list with a null group, the container itself becomes the ad view.
        ad.registerView(null, Collections.singletonList(container));
        assertSame(container, ad.getAdView());
    }

    @Test
    public void noopCallbackAndTimingListenerServeAsListeners() {
        activity.setContentView(container);
        ExpressBannerAd banner = banner("c1", null);
        // NoopAdCallback replaces the recorder, so the load, attach and click run with nothing
        // recorded.
        banner.adListener = new NoopAdCallback();
        banner.loadAd();
        banner.attachToContainer(activity);
        banner.expressAd.getExpressAdView().performClick();
        CsjNativeAdWrapper ad = new CsjNativeAdWrapper(new TTNativeAd("t", "d", "s", "", 4, null, null, null),
                new AdPositionConfig("p"), banner);
        ad.adListener = new AdTimingListener();
        // Given a group, the ad view is that group.
        ad.registerSingleView(container, container.getChildAt(0));
        container.getChildAt(0).performClick();
        assertSame(container, ad.getAdView());
    }
}
