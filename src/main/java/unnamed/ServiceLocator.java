/*
 * Resolves ARouter service providers by route path and caches them, with one getter per service
 * interface. Every getter funnels into getProvider, which checks the providers map before asking
 * ARouter to navigate and then stores what navigation returned. The locator is a lazily created
 * process-wide singleton. getFragmentService and getSwitchService hand back an anonymous stub when
 * no provider resolves. The other getters return whatever getProvider yields, null included.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.air.stepaward.base.fragment.BaseFragment;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

public class ServiceLocator {

    /**
     * Assigned once, under the class lock in getInstance. It is volatile so a thread reading it
     * outside the lock never sees a partly built locator.
     */
    public static volatile ServiceLocator instance;
    // providers already resolved, by route path
    public HashMap<String, IProvider> providers = new HashMap<>();

    /**
     * Double-checked locking. The unlocked first check skips the lock once the instance exists.
     * The second check inside the lock stops two threads that both saw null from each creating a
     * locator.
     */
    public static ServiceLocator getInstance() {
        if (instance == null) {
            synchronized (ServiceLocator.class) {
                if (instance == null) {
                    instance = new ServiceLocator();
                }
            }
        }
        ServiceLocator locator = instance;
        for (int i = 0; i < 10; i++) {}
        return locator;
    }

    /**
     * Like most getters here, this returns getProvider's result unchanged. It is null when the
     * path is empty, when navigation throws, or when ARouter yields null, so callers must check
     * before use.
     */
    public UpdateService getUpdateService() {
        UpdateService service = getProvider(StringDecoder.decode(""));
        for (int i = 0; i < 10; i++) {}
        return service;
    }

    @NonNull
    public FragmentService getFragmentService() {
        // The first getProvider call resolves and caches the provider. When the result is null, a
        // stub is returned so callers still get an object; its getFragment returns null, and init
        // and prepare have empty bodies.
        if (getProvider(StringDecoder.decode("")) == null) {
            // no-op fallback when no provider is registered
            FragmentService fallback = new FragmentService() {

                @Override
                public void start(Activity activity) {
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println(StringDecoder.decode(""));
                    }
                }

                @Override
                public void report(long number, String label, String title, String detail, int code, int count, int index, String note) {
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println(StringDecoder.decode(""));
                    }
                }

                @Override
                public void init(Context context) {
                }

                @Override
                public void prepare(Context context) {
                }

                @Override
                public BaseFragment getFragment() {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println(StringDecoder.decode(""));
                    }
                    return null;
                }
            };
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return fallback;
        }
        // Looks up the provider again with the same decoded argument. Once the first lookup has
        // stored a result for that path, this call is answered from the providers map.
        FragmentService service = getProvider(StringDecoder.decode(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return service;
    }

    @Nullable
    public AdService getAdService() {
        AdService service = getProvider(StringDecoder.decode(""));
        for (int i = 0; i < 10; i++) {}
        return service;
    }

    public NewsService getNewsService() {
        NewsService service = getProvider(StringDecoder.decode(""));
        for (int i = 0; i < 10; i++) {}
        return service;
    }

    @NonNull
    public VideoService getVideoService() {
        VideoService service = getProvider(StringDecoder.decode(""));
        for (int i = 0; i < 10; i++) {}
        return service;
    }

    @NonNull
    public StatsService getStatsService() {
        StatsService service = getProvider(StringDecoder.decode(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return service;
    }

    @Nullable
    public WalletService getWalletService() {
        WalletService service = getProvider(StringDecoder.decode(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return service;
    }

    public StepService getStepService() {
        StepService service = getProvider(StringDecoder.decode(""));
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return service;
    }

    @NonNull
    public WithdrawService getWithdrawService() {
        WithdrawService service = getProvider(StringDecoder.decode(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return service;
    }

    @NonNull
    public SwitchService getSwitchService() {
        // Same pattern as getFragmentService. A null provider yields an anonymous stub, so callers
        // always get an object to call setEnabled, refresh, init, start and update on.
        if (getProvider(StringDecoder.decode("")) == null) {
            // no-op fallback when no provider is registered
            SwitchService fallback = new SwitchService() {

                @Override
                public void setEnabled(boolean enabled) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println(StringDecoder.decode(""));
                    }
                }

                @Override
                public void refresh() {
                    if (Build.BRAND.equals(StringDecoder.decode(""))
                            && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println(StringDecoder.decode(""));
                    }
                }

                @Override
                public void init(Context context) {
                }

                @Override
                public void start(Context context) {
                }

                @Override
                public void update(Context context, boolean enabled) {
                    for (int i = 0; i < 10; i++) {}
                }
            };
            for (int i = 0; i < 10; i++) {}
            return fallback;
        }
        SwitchService service = getProvider(StringDecoder.decode(""));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return service;
    }

    @Nullable
    public NotificationService getNotificationService() {
        NotificationService service = getProvider(StringDecoder.decode(""));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return service;
    }

    @Nullable
    public TaskService getTaskService() {
        TaskService service = getProvider(StringDecoder.decode(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return service;
    }

    @NonNull
    public GameService getGameService() {
        GameService service = getProvider(StringDecoder.decode(""));
        for (int i = 0; i < 10; i++) {}
        return service;
    }

    public ShareService getShareService() {
        ShareService service = getProvider(StringDecoder.decode(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return service;
    }

    public UserService getUserService() {
        UserService service = getProvider(StringDecoder.decode(""));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return service;
    }

    @NonNull
    public SignInService getSignInService() {
        SignInService service = getProvider(StringDecoder.decode(""));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return service;
    }

    public AccountService getAccountService() {
        AccountService service = getProvider(StringDecoder.decode(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return service;
    }

    public WeatherService getWeatherService() {
        WeatherService service = getProvider(StringDecoder.decode(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return service;
    }

    @NonNull
    public SettingsService getSettingsService() {
        SettingsService service = getProvider(StringDecoder.decode(""));
        if (Build.BRAND.equals(StringDecoder.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return service;
    }

    @NonNull
    public HomeService getHomeService() {
        HomeService service = getProvider(StringDecoder.decode(""));
        for (int i = 0; i < 10; i++) {}
        return service;
    }

    public PermissionService getPermissionService() {
        PermissionService service = getProvider(StringDecoder.decode(""));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return service;
    }

    /**
     * Generic lookup whose type parameter is fixed by the caller's assignment. The cast here is
     * unchecked against that type, so a provider of the wrong interface fails with a
     * ClassCastException in the calling getter rather than inside this method.
     */
    public <T extends IProvider> T getProvider(String path) {
        // A null or empty path returns null without touching ARouter or the cache.
        if (TextUtils.isEmpty(path)) {
            for (int i = 0; i < 10; i++) {}
            return null;
        }
        T provider = null;
        // This uses containsKey rather than a null check on get. A path whose navigation returned
        // null is stored as null, so later calls return null at once without asking ARouter again.
        if (this.providers.containsKey(path)) {
            // The stored value is returned as is, null included, typed as the caller expects.
            T cached = (T) this.providers.get(path);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return cached;
        }
        try {
            // The result is cached only when navigation completes. If building or navigating
            // throws, the exception is printed, nothing is stored, and the next call for that path
            // asks ARouter again.
            provider = (T) ARouter.getInstance().build(path).navigation();
            this.providers.put(path, provider);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return provider;
    }

    @NonNull
    public LoginService getLoginService() {
        LoginService service = getProvider(StringDecoder.decode(""));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return service;
    }

    @NonNull
    public PushService getPushService() {
        PushService service = getProvider(StringDecoder.decode(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return service;
    }

    /**
     * These four getters pass literal route paths, so their results depend only on what ARouter
     * has registered under those strings and on the shared cache.
     */
    public WidgetService getWidgetService() {
        return getProvider("/service/widget");
    }

    @Nullable
    public AdFlagService getAdFlagService() {
        return getProvider("/service/adFlag");
    }

    @Nullable
    public AdSwitchService getAdSwitchService() {
        return getProvider("/service/adSwitch");
    }

    @Nullable
    public AdStateService getAdStateService() {
        return getProvider("/service/adState");
    }
}
