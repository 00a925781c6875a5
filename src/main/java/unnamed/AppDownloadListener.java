package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * Listens to the downloads of an app ad for the loader that loaded it.
 */
public class AppDownloadListener implements TTAppDownloadListener {
    public final AdLoader adLoader;

    public AppDownloadListener(AdLoader adLoader) {
        this.adLoader = adLoader;
    }
}
