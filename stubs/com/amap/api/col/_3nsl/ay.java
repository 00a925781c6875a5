/*
 * Stand-in for the AMap SDK's offline map item (the SDK cannot run here), with the members its download
 * steps use: oOO00ooO is the item's success state and oo0OoOOO its error state; oOO00ooO(state) moves the
 * item to a state; oooO0Ooo() stops its download; oO0Oo0() is the offline map manager, whose h() saves
 * the items.
 */
package com.amap.api.col._3nsl;

import unnamed.DownloadState;

public class ay {

    public static class Manager {
        public int saves;

        public void h() {
            saves++;
        }
    }

    public final DownloadState oOO00ooO = new DownloadState(4, this);
    public final DownloadState oo0OoOOO = new DownloadState(6, this);
    public DownloadState state;
    public int completeCode = -1;
    public boolean downloading = true;
    private final Manager manager;

    public ay(Manager manager) {
        this.manager = manager;
    }

    public void setCompleteCode(int completeCode) {
        this.completeCode = completeCode;
    }

    public void oOO00ooO(DownloadState state) {
        this.state = state;
    }

    public void oooO0Ooo() {
        downloading = false;
    }

    public Manager oO0Oo0() {
        return manager;
    }
}
