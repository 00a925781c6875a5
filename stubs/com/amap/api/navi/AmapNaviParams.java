/*
 * Stand-in for AMap navigation's page parameters (the AMap SDK cannot run here).
 */
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

import java.util.List;

public class AmapNaviParams {
    public final Poi start;
    public final List<Poi> ways;
    public final Poi end;
    public final AmapNaviType naviType;
    public final AmapPageType pageType;
    private boolean useInnerVoice;
    private AmapNaviTheme theme;

    public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType naviType, AmapPageType pageType) {
        this.start = start;
        this.ways = ways;
        this.end = end;
        this.naviType = naviType;
        this.pageType = pageType;
    }

    public void setUseInnerVoice(boolean useInnerVoice) {
        this.useInnerVoice = useInnerVoice;
    }

    public boolean isUseInnerVoice() {
        return useInnerVoice;
    }

    public AmapNaviTheme getTheme() {
        return theme;
    }

    public void setTheme(AmapNaviTheme theme) {
        this.theme = theme;
    }

    @Override
    public String toString() {
        return "from " + start.getCoordinate() + " via " + ways + " to " + end.getCoordinate() + ", " + naviType
                + ", page " + pageType + ", theme " + theme + ", inner voice " + useInnerVoice;
    }
}
