/*
 * Holds a flat set of configuration values and assembles them through a nested Builder. A caller
 * creates a Builder, whose constructor seeds defaults, changes values through chained setters or
 * public fields, and calls build(). build() creates a holder, copies each Builder value into it
 * through the holder's static set methods, passes the autoTrack flag to two tracker init calls,
 * and fills an empty session from the prefix. The holder then exposes values through public fields
 * and plain getters; apart from that session fallback no value is checked, and object values such
 * as lists and listeners are shared with the Builder rather than copied.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Mutable holder whose public fields can be read or written directly; getters cover only part of
 * the fields, and each static set method writes one field of a given instance.
 */
public class ConfigBuilderHolder {
    /**
     * Annotated non-null, yet the constructor leaves this and targetClass null and build() copies
     * the Builder's value without a check, so callers must set both classes before building.
     */
    @NonNull
    public Class<?> serviceClass;
    @NonNull
    public Class<?> targetClass;
    /**
     * Copied by build(), which also passes the Builder's value to both tracker init calls.
     */
    public boolean autoTrack;
    public String pageTitle;
    /**
     * build() stores the Builder's list reference, so later changes made through either object
     * show up in both; null when never assigned.
     */
    public List<Class<?>> excludedClasses;
    /**
     * Neither class seeds this, so a built holder reads 0 unless the Builder value was set.
     */
    public int flushInterval;
    public String endpoint;
    public String salt;
    /**
     * Receives the Builder's prefix in build() when the Builder's session is null or empty.
     */
    public String session;
    /**
     * Starts as an empty string in both constructors, so it stays non-null unless null is passed
     * to a setter.
     */
    @NonNull
    public String appVersion;
    public String channel;
    public String region;
    public String buildTag;
    public String accountId;
    public NetworkConfig networkConfig;
    public String packageName;
    public boolean compressed;
    /**
     * Defaults to 0 here but to 1 in the Builder, so a holder from build() reads 1 unless
     * setSessionTimeout was called.
     */
    public int sessionTimeout;
    /**
     * toolTestApiUrl, toolApiUrl, toolTestUrl, toolBaseUrl and fallbackUrl have no Builder field,
     * so build() leaves them at the constructor values.
     */
    public String toolTestApiUrl;
    public boolean cacheEnabled;
    public boolean encrypted;
    public String reportUrl;
    public String schemaName;
    public String callbackUrl;
    public String sdkVersion;
    public String channelName;
    public String toolApiUrl;
    /**
     * false for a holder made with the constructor, but true for one from build() with the Builder
     * default.
     */
    public boolean debugEnabled;
    public String bundleName;
    /**
     * Kept as text with default "200000"; nothing in this class converts it to a number.
     */
    public String maxCacheSize;
    public String prefix;
    public String toolTestUrl;
    public String token;
    /**
     * Default 1 here and in the Builder; the Builder has no setter, so changing it means assigning
     * the Builder's public field.
     */
    public int threadCount;
    /**
     * Stored by reference, so the built holder and its Builder point at the same listener object.
     */
    public RequestListener requestListener;
    public Object extraData;
    public String cookie;
    public String rootPath;
    public String schemaVersion;
    public String toolBaseUrl;
    public String fallbackUrl;
    public String reportTestUrl;
    public String referrer;
    public boolean verbose;
    public String userName;
    public String productPrefix;
    public String appKey;
    public int retryCount;

    /**
     * Seeds defaults for direct construction; fields not listed keep Java defaults (null, 0,
     * false). build() overwrites every field that has a Builder counterpart, so in a built holder
     * only the tool URLs and fallbackUrl still come from here.
     */
    public ConfigBuilderHolder() {
        this.prefix = "";
        this.maxCacheSize = "200000";
        this.rootPath = "";
        this.region = "";
        this.token = "";
        this.userName = "";
        this.retryCount = 0;
        this.cookie = "";
        this.pageTitle = "";
        this.schemaName = "";
        this.channelName = "";
        this.callbackUrl = "";
        this.referrer = "";
        this.packageName = "";
        this.salt = "";
        // The default report and test URLs match the Builder's, so a built holder keeps them
        // unless the Builder changes them.
        this.reportUrl = "https://sensors.analytics.example:4006/sa?project=sample_app";
        this.reportTestUrl = "http://sensorstest.analytics.example/sa?project=sample_app_test";
        this.session = "";
        this.schemaVersion = "1";
        // Same default as the Builder; the text is stored as given with no formatting applied.
        this.productPrefix = "17305_prdid_";
        this.appVersion = "";
        this.verbose = false;
        this.compressed = false;
        this.threadCount = 1;
        this.toolBaseUrl = "https://tool.service.example/";
        this.toolTestUrl = "https://testtool.service.example/";
        this.toolApiUrl = "https://tool.service.example/";
        this.toolTestApiUrl = "https://testtool.service.example/";
        this.fallbackUrl = "http://fallback.example/";
    }

    /**
     * Getters return fields exactly as stored, with no default substituted, so unseeded references
     * such as sdkVersion or buildTag come back null until set.
     */
    public String getReportTestUrl() {
        return this.reportTestUrl;
    }

    public String getPageTitle() {
        return this.pageTitle;
    }

    public String getRootPath() {
        return this.rootPath;
    }

    /**
     * Reads 1 for a holder from build() with defaults and 0 for a directly constructed one.
     */
    public int getSessionTimeout() {
        return this.sessionTimeout;
    }

    public RequestListener getRequestListener() {
        return this.requestListener;
    }

    public String getSchemaName() {
        return this.schemaName;
    }

    public String getSalt() {
        return this.salt;
    }

    public boolean isVerbose() {
        return this.verbose;
    }

    public NetworkConfig getNetworkConfig() {
        return this.networkConfig;
    }

    public int getFlushInterval() {
        return this.flushInterval;
    }

    public String getReportUrl() {
        return this.reportUrl;
    }

    public String getPackageName() {
        return this.packageName;
    }

    /**
     * null unless the Builder's sdkVersion was set, since neither constructor seeds it.
     */
    public String getSdkVersion() {
        return this.sdkVersion;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public String getReferrer() {
        return this.referrer;
    }

    public String getPrefix() {
        return this.prefix;
    }

    public String getUserName() {
        return this.userName;
    }

    public boolean isCacheEnabled() {
        return this.cacheEnabled;
    }

    public String getBuildTag() {
        return this.buildTag;
    }

    public String getCookie() {
        return this.cookie;
    }

    public String getSession() {
        return this.session;
    }

    public String getToolBaseUrl() {
        return this.toolBaseUrl;
    }

    public String getToolTestUrl() {
        return this.toolTestUrl;
    }

    public String getMaxCacheSize() {
        return this.maxCacheSize;
    }

    /**
     * Marked deprecated but still returns the copied value, 1 unless the Builder's public
     * threadCount field was assigned.
     */
    @Deprecated
    public int getThreadCount() {
        return this.threadCount;
    }

    public String getRegion() {
        return this.region;
    }

    /**
     * Returns the stored list itself, so a caller can modify the holder's list through it; null
     * when never assigned.
     */
    public List<Class<?>> getExcludedClasses() {
        return this.excludedClasses;
    }

    public String getToken() {
        return this.token;
    }

    public String getToolTestApiUrl() {
        return this.toolTestApiUrl;
    }

    public String getToolApiUrl() {
        return this.toolApiUrl;
    }

    /**
     * Each static set method assigns one field of the given holder and returns the value it was
     * passed, not the old one; a null holder raises NullPointerException.
     */
    public static String setCallbackUrl(ConfigBuilderHolder configBuilderHolder, String callbackUrl) {
        configBuilderHolder.callbackUrl = callbackUrl;
        return callbackUrl;
    }

    public static String setAccountId(ConfigBuilderHolder configBuilderHolder, String accountId) {
        configBuilderHolder.accountId = accountId;
        return accountId;
    }

    /**
     * Raw Class parameter: any class object, or null, is written into the field annotated non-null
     * with no check.
     */
    public static Class setServiceClass(ConfigBuilderHolder configBuilderHolder, Class serviceClass) {
        configBuilderHolder.serviceClass = serviceClass;
        return serviceClass;
    }

    public static String setEndpoint(ConfigBuilderHolder configBuilderHolder, String endpoint) {
        configBuilderHolder.endpoint = endpoint;
        return endpoint;
    }

    public static String setSchemaName(ConfigBuilderHolder configBuilderHolder, String schemaName) {
        configBuilderHolder.schemaName = schemaName;
        return schemaName;
    }

    public static boolean setCompressed(ConfigBuilderHolder configBuilderHolder, boolean compressed) {
        configBuilderHolder.compressed = compressed;
        return compressed;
    }

    public static String setReportUrl(ConfigBuilderHolder configBuilderHolder, String reportUrl) {
        configBuilderHolder.reportUrl = reportUrl;
        return reportUrl;
    }

    /**
     * Stores the text as given; a value that is not numeric is not rejected here.
     */
    public static String setMaxCacheSize(ConfigBuilderHolder configBuilderHolder, String maxCacheSize) {
        configBuilderHolder.maxCacheSize = maxCacheSize;
        return maxCacheSize;
    }

    public static String setRegion(ConfigBuilderHolder configBuilderHolder, String region) {
        configBuilderHolder.region = region;
        return region;
    }

    public static boolean setEncrypted(ConfigBuilderHolder configBuilderHolder, boolean encrypted) {
        configBuilderHolder.encrypted = encrypted;
        return encrypted;
    }

    public static String setSdkVersion(ConfigBuilderHolder configBuilderHolder, String sdkVersion) {
        configBuilderHolder.sdkVersion = sdkVersion;
        return sdkVersion;
    }

    public static String setAppKey(ConfigBuilderHolder configBuilderHolder, String appKey) {
        configBuilderHolder.appKey = appKey;
        return appKey;
    }

    public static Object setExtraData(ConfigBuilderHolder configBuilderHolder, Object extraData) {
        configBuilderHolder.extraData = extraData;
        return extraData;
    }

    public static String setChannelName(ConfigBuilderHolder configBuilderHolder, String channelName) {
        configBuilderHolder.channelName = channelName;
        return channelName;
    }

    /**
     * Any int, including negative values, is stored unchanged.
     */
    public static int setRetryCount(ConfigBuilderHolder configBuilderHolder, int retryCount) {
        configBuilderHolder.retryCount = retryCount;
        return retryCount;
    }

    public static String setReportTestUrl(ConfigBuilderHolder configBuilderHolder, String reportTestUrl) {
        configBuilderHolder.reportTestUrl = reportTestUrl;
        return reportTestUrl;
    }

    public static Class setTargetClass(ConfigBuilderHolder configBuilderHolder, Class targetClass) {
        configBuilderHolder.targetClass = targetClass;
        return targetClass;
    }

    public static String setProductPrefix(ConfigBuilderHolder configBuilderHolder, String productPrefix) {
        configBuilderHolder.productPrefix = productPrefix;
        return productPrefix;
    }

    /**
     * Raw List parameter, so element types are not checked here, and the list is stored by
     * reference rather than copied.
     */
    public static List setExcludedClasses(ConfigBuilderHolder configBuilderHolder, List excludedClasses) {
        configBuilderHolder.excludedClasses = excludedClasses;
        return excludedClasses;
    }

    /**
     * Any int, including 0 or a negative value, is stored as is.
     */
    public static int setSessionTimeout(ConfigBuilderHolder configBuilderHolder, int sessionTimeout) {
        configBuilderHolder.sessionTimeout = sessionTimeout;
        return sessionTimeout;
    }

    public static String setReferrer(ConfigBuilderHolder configBuilderHolder, String referrer) {
        configBuilderHolder.referrer = referrer;
        return referrer;
    }

    public static String setAppVersion(ConfigBuilderHolder configBuilderHolder, String appVersion) {
        configBuilderHolder.appVersion = appVersion;
        return appVersion;
    }

    public static String setRootPath(ConfigBuilderHolder configBuilderHolder, String rootPath) {
        configBuilderHolder.rootPath = rootPath;
        return rootPath;
    }

    public static String setPackageName(ConfigBuilderHolder configBuilderHolder, String packageName) {
        configBuilderHolder.packageName = packageName;
        return packageName;
    }

    public static String setBuildTag(ConfigBuilderHolder configBuilderHolder, String buildTag) {
        configBuilderHolder.buildTag = buildTag;
        return buildTag;
    }

    public static String setSalt(ConfigBuilderHolder configBuilderHolder, String salt) {
        configBuilderHolder.salt = salt;
        return salt;
    }

    public static String setToken(ConfigBuilderHolder configBuilderHolder, String token) {
        configBuilderHolder.token = token;
        return token;
    }

    public static String setBundleName(ConfigBuilderHolder configBuilderHolder, String bundleName) {
        configBuilderHolder.bundleName = bundleName;
        return bundleName;
    }

    public static NetworkConfig setNetworkConfig(ConfigBuilderHolder configBuilderHolder, NetworkConfig networkConfig) {
        configBuilderHolder.networkConfig = networkConfig;
        return networkConfig;
    }

    public static int setThreadCount(ConfigBuilderHolder configBuilderHolder, int threadCount) {
        configBuilderHolder.threadCount = threadCount;
        return threadCount;
    }

    public static String setSchemaVersion(ConfigBuilderHolder configBuilderHolder, String schemaVersion) {
        configBuilderHolder.schemaVersion = schemaVersion;
        return schemaVersion;
    }

    public static String setChannel(ConfigBuilderHolder configBuilderHolder, String channel) {
        configBuilderHolder.channel = channel;
        return channel;
    }

    public static boolean setCacheEnabled(ConfigBuilderHolder configBuilderHolder, boolean cacheEnabled) {
        configBuilderHolder.cacheEnabled = cacheEnabled;
        return cacheEnabled;
    }

    public static boolean setAutoTrack(ConfigBuilderHolder configBuilderHolder, boolean autoTrack) {
        configBuilderHolder.autoTrack = autoTrack;
        return autoTrack;
    }

    public static String setPageTitle(ConfigBuilderHolder configBuilderHolder, String pageTitle) {
        configBuilderHolder.pageTitle = pageTitle;
        return pageTitle;
    }

    public static String setUserName(ConfigBuilderHolder configBuilderHolder, String userName) {
        configBuilderHolder.userName = userName;
        return userName;
    }

    public static boolean setVerbose(ConfigBuilderHolder configBuilderHolder, boolean verbose) {
        configBuilderHolder.verbose = verbose;
        return verbose;
    }

    public static int setFlushInterval(ConfigBuilderHolder configBuilderHolder, int flushInterval) {
        configBuilderHolder.flushInterval = flushInterval;
        return flushInterval;
    }

    public static String setPrefix(ConfigBuilderHolder configBuilderHolder, String prefix) {
        configBuilderHolder.prefix = prefix;
        return prefix;
    }

    public static boolean setDebugEnabled(ConfigBuilderHolder configBuilderHolder, boolean debugEnabled) {
        configBuilderHolder.debugEnabled = debugEnabled;
        return debugEnabled;
    }

    public static RequestListener setRequestListener(ConfigBuilderHolder configBuilderHolder, RequestListener requestListener) {
        configBuilderHolder.requestListener = requestListener;
        return requestListener;
    }

    public static String setCookie(ConfigBuilderHolder configBuilderHolder, String cookie) {
        configBuilderHolder.cookie = cookie;
        return cookie;
    }

    /**
     * When the Builder's session is empty, build() calls this twice: first with the empty value,
     * then with the prefix.
     */
    public static String setSession(ConfigBuilderHolder configBuilderHolder, String session) {
        configBuilderHolder.session = session;
        return session;
    }

    /**
     * Collects values in public fields with chainable setters; fields without a setter can be
     * assigned directly before build(). One Builder can build several holders, and each build()
     * call runs the tracker init calls again.
     */
    public static final class Builder {
        public String sdkVersion;
        public String cookie;
        @NonNull
        public Class<?> serviceClass;
        @NonNull
        public Class<?> targetClass;
        public NetworkConfig networkConfig;
        public List<Class<?>> excludedClasses;
        public RequestListener requestListener;
        public String schemaName;
        public String region;
        public String channelName;
        public String referrer;
        public String rootPath;
        public String packageName;
        public String endpoint;
        public String bundleName;
        public String salt;
        public String reportUrl;
        public String reportTestUrl;
        public String session;
        public String schemaVersion;
        public String productPrefix;
        public String sdkName;
        public boolean debugEnabled;
        public String prefix;
        public String callbackUrl;
        public String token;
        public String maxCacheSize;
        public String appKey;
        /**
         * Empty string by default, so it stays non-null unless a caller passes null.
         */
        @NonNull
        public String appVersion;
        public String userName;
        public String pageTitle;
        public String channel;

        public boolean verbose;
        public boolean compressed;
        public String accountId;
        public Object extraData;

        public String buildTag;
        public boolean cacheEnabled;
        public boolean encrypted;
        public boolean autoTrack;
        /**
         * No setter exists for this; assign the field directly to change the default of 1.
         */
        public int threadCount;
        /**
         * Seeded to 1, unlike the holder's 0, and copied as is by build().
         */
        public int sessionTimeout;
        public int flushInterval;
        public int retryCount;

        /**
         * Seeds the same string defaults as the holder, plus sessionTimeout 1 and debugEnabled
         * true. serviceClass, targetClass, sdkVersion, channel and other unseeded references start
         * null, and flushInterval, retryCount, autoTrack and cacheEnabled start at 0 or false.
         */
        public Builder() {
            this.sessionTimeout = 1;
            this.threadCount = 1;
            this.prefix = "";
            this.maxCacheSize = "200000";
            this.rootPath = "";
            this.region = "";
            this.token = "";
            this.userName = "";
            this.cookie = "";
            this.pageTitle = "";
            this.schemaName = "";
            this.channelName = "";
            this.callbackUrl = "";
            this.referrer = "";
            this.packageName = "";
            this.salt = "";
            this.reportUrl = "https://sensors.analytics.example:4006/sa?project=sample_app";
            this.reportTestUrl = "http://sensorstest.analytics.example/sa?project=sample_app_test";
            this.session = "";
            this.schemaVersion = "1";
            this.productPrefix = "17305_prdid_";
            this.sdkName = "bbznet";
            // This default is why a built holder has debugEnabled true, while the holder's own
            // constructor leaves it false.
            this.debugEnabled = true;
            this.appVersion = "";
            this.verbose = false;
            this.compressed = false;
        }

        /**
         * Each Builder setter stores its argument unchanged and returns this for chaining; a later
         * call overwrites an earlier one.
         */
        public Builder setBuildTag(String buildTag) {
            this.buildTag = buildTag;
            return this;
        }

        public Builder setReferrer(String referrer) {
            this.referrer = referrer;
            return this;
        }

        /**
         * No null check here, even though build() copies the value into a field annotated
         * non-null.
         */
        public Builder setServiceClass(@NonNull Class<?> serviceClass) {
            this.serviceClass = serviceClass;
            return this;
        }

        public Builder setCallbackUrl(String callbackUrl) {
            this.callbackUrl = callbackUrl;
            return this;
        }

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public Builder setSessionTimeout(int sessionTimeout) {
            this.sessionTimeout = sessionTimeout;
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder setAppVersion(@NonNull String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        /**
         * Creates a new holder on each call and copies the values one field at a time; the copies,
         * the two tracker init calls and the session fallback all run again for every build.
         */
        public ConfigBuilderHolder build() {
            ConfigBuilderHolder configBuilderHolder = new ConfigBuilderHolder();
            // The copies write distinct fields, so their order among themselves does not change
            // the result.
            ConfigBuilderHolder.setUserName(configBuilderHolder, this.userName);
            ConfigBuilderHolder.setCookie(configBuilderHolder, this.cookie);
            ConfigBuilderHolder.setSalt(configBuilderHolder, this.salt);
            ConfigBuilderHolder.setPrefix(configBuilderHolder, this.prefix);
            ConfigBuilderHolder.setProductPrefix(configBuilderHolder, this.productPrefix);
            ConfigBuilderHolder.setReportUrl(configBuilderHolder, this.reportUrl);
            ConfigBuilderHolder.setReferrer(configBuilderHolder, this.referrer);
            ConfigBuilderHolder.setPackageName(configBuilderHolder, this.packageName);
            ConfigBuilderHolder.setMaxCacheSize(configBuilderHolder, this.maxCacheSize);
            ConfigBuilderHolder.setPageTitle(configBuilderHolder, this.pageTitle);
            ConfigBuilderHolder.setToken(configBuilderHolder, this.token);
            ConfigBuilderHolder.setChannelName(configBuilderHolder, this.channelName);
            ConfigBuilderHolder.setSchemaVersion(configBuilderHolder, this.schemaVersion);
            ConfigBuilderHolder.setReportTestUrl(configBuilderHolder, this.reportTestUrl);
            // Copies the Builder's session even when it is empty; the fallback below must run
            // after this line, or this copy would overwrite the prefix it writes.
            ConfigBuilderHolder.setSession(configBuilderHolder, this.session);
            ConfigBuilderHolder.setCallbackUrl(configBuilderHolder, this.callbackUrl);
            ConfigBuilderHolder.setRegion(configBuilderHolder, this.region);
            ConfigBuilderHolder.setSchemaName(configBuilderHolder, this.schemaName);
            ConfigBuilderHolder.setRootPath(configBuilderHolder, this.rootPath);
            ConfigBuilderHolder.setRetryCount(configBuilderHolder, this.retryCount);
            ConfigBuilderHolder.setAutoTrack(configBuilderHolder, this.autoTrack);
            // Carries the Builder default of 1 rather than the holder's 0.
            ConfigBuilderHolder.setSessionTimeout(configBuilderHolder, this.sessionTimeout);
            // Carries true unless setDebugEnabled(false) was called on the Builder.
            ConfigBuilderHolder.setDebugEnabled(configBuilderHolder, this.debugEnabled);
            ConfigBuilderHolder.setSdkVersion(configBuilderHolder, this.sdkVersion);
            ConfigBuilderHolder.setBuildTag(configBuilderHolder, this.buildTag);
            ConfigBuilderHolder.setCacheEnabled(configBuilderHolder, this.cacheEnabled);
            ConfigBuilderHolder.setNetworkConfig(configBuilderHolder, this.networkConfig);
            // Copies null for serviceClass or targetClass when its Builder setter was never
            // called.
            ConfigBuilderHolder.setServiceClass(configBuilderHolder, this.serviceClass);
            ConfigBuilderHolder.setTargetClass(configBuilderHolder, this.targetClass);
            ConfigBuilderHolder.setAppVersion(configBuilderHolder, this.appVersion);
            ConfigBuilderHolder.setFlushInterval(configBuilderHolder, this.flushInterval);
            ConfigBuilderHolder.setExtraData(configBuilderHolder, this.extraData);
            // Shares the Builder's list reference instead of copying its elements.
            ConfigBuilderHolder.setExcludedClasses(configBuilderHolder, this.excludedClasses);
            ConfigBuilderHolder.setBundleName(configBuilderHolder, this.bundleName);
            ConfigBuilderHolder.setAccountId(configBuilderHolder, this.accountId);
            ConfigBuilderHolder.setVerbose(configBuilderHolder, this.verbose);
            ConfigBuilderHolder.setCompressed(configBuilderHolder, this.compressed);
            ConfigBuilderHolder.setRequestListener(configBuilderHolder, this.requestListener);
            ConfigBuilderHolder.setAppKey(configBuilderHolder, this.appKey);
            ConfigBuilderHolder.setEndpoint(configBuilderHolder, this.endpoint);
            ConfigBuilderHolder.setChannel(configBuilderHolder, this.channel);
            ConfigBuilderHolder.setEncrypted(configBuilderHolder, this.encrypted);
            ConfigBuilderHolder.setThreadCount(configBuilderHolder, this.threadCount);
            // Both init calls receive the Builder's raw autoTrack flag, false by default, and run
            // before the holder is returned.
            SensorsTracker.init(this.autoTrack);
            DebugTracker.init(this.autoTrack);
            // Without an explicit session, the prefix is used instead
            if (TextUtils.isEmpty(this.session)) {
                ConfigBuilderHolder.setSession(configBuilderHolder, this.prefix);
            }
            // The Builder keeps no reference to the returned holder, and its own fields keep their
            // values for further builds.
            return configBuilderHolder;
        }

        /**
         * channel and channelName are separate fields; this one has no default and stays null
         * unless set.
         */
        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setProductPrefix(String productPrefix) {
            this.productPrefix = productPrefix;
            return this;
        }

        /**
         * Also becomes the holder's session when session is null or empty at build time.
         */
        public Builder setPrefix(String prefix) {
            this.prefix = prefix;
            return this;
        }

        public Builder setRequestListener(RequestListener requestListener) {
            this.requestListener = requestListener;
            return this;
        }

        public Builder setCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            return this;
        }

        /**
         * Passing null or "" makes build() substitute the prefix.
         */
        public Builder setSession(String session) {
            this.session = session;
            return this;
        }

        /**
         * Besides being copied, this flag is passed to both tracker init calls in build().
         */
        public Builder setAutoTrack(boolean autoTrack) {
            this.autoTrack = autoTrack;
            return this;
        }

        /**
         * Like setServiceClass, accepts null without a check.
         */
        public Builder setTargetClass(@NonNull Class<?> targetClass) {
            this.targetClass = targetClass;
            return this;
        }

        public Builder setChannelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        /**
         * Default is 0; the value is stored unchanged.
         */
        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        /**
         * No default is seeded in the Builder, so the value is 0 until set.
         */
        public Builder setFlushInterval(int flushInterval) {
            this.flushInterval = flushInterval;
            return this;
        }

        public Builder setPageTitle(String pageTitle) {
            this.pageTitle = pageTitle;
            return this;
        }

        /**
         * Text value with default "200000"; no parsing happens on the way into the holder.
         */
        public Builder setMaxCacheSize(String maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            return this;
        }

        public Builder setCookie(String cookie) {
            this.cookie = cookie;
            return this;
        }

        public Builder setSchemaName(String schemaName) {
            this.schemaName = schemaName;
            return this;
        }

        /**
         * Default is false; build() copies the flag as is.
         */
        public Builder setEncrypted(boolean encrypted) {
            this.encrypted = encrypted;
            return this;
        }

        public Builder setRootPath(String rootPath) {
            this.rootPath = rootPath;
            return this;
        }

        public Builder setReportUrl(String reportUrl) {
            this.reportUrl = reportUrl;
            return this;
        }

        public Builder setReportTestUrl(String reportTestUrl) {
            this.reportTestUrl = reportTestUrl;
            return this;
        }

        /**
         * The default here is true, unlike the holder's false, so pass false to turn it off in a
         * built holder.
         */
        public Builder setDebugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setSalt(String salt) {
            this.salt = salt;
            return this;
        }

        /**
         * Default is false in both classes.
         */
        public Builder setVerbose(boolean verbose) {
            this.verbose = verbose;
            return this;
        }
    }
}
