package unnamed;

import com.amap.api.col._3nsl.ay;

/**
 * A state of an offline map item's download. Each step handles what happens to the item in it; a state
 * with no step of its own leaves the item as it is.
 */
public class DownloadState {
    public final int state;
    public final ay item;

    public DownloadState(int state, ay item) {
        this.state = state;
        this.item = item;
    }

    public void changeState(DownloadState next) {
        Logger.log("离线地图下载状态 " + state + " -> " + next.state, "OfflineMap");
    }

    public void onCompleted() {
    }

    public void onSuccess() {
    }

    public void onCancelled() {
    }

    public void onError(int code) {
    }
}
