/*
 * Stand-in for the com.xiang.yun.major ad SDK's position config (the SDK is not served): an ad
 * position's configured ad source.
 */
package com.xiang.yun.major.adcore.ad.data;

public class PositionConfigBean {

    public static class PositionConfigItem {
        private final String adId;

        public PositionConfigItem(String adId) {
            this.adId = adId;
        }

        /** The ad network's code id. */
        public String getAdId() {
            return adId;
        }
    }
}
