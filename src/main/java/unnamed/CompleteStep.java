/*
 * Handles the callbacks of a download state built with code 1: success and error each move the
 * item to a different target state, record it on the item and call h on the result of oO0Oo0.
 */
package unnamed;

public final class CompleteStep extends DownloadState {

    public CompleteStep(com.amap.api.col._3nsl.ay item) {
        super(1, item);
    }

    @Override
    public final void onCompleted() {
        // Completion resets the completion code to 0, then makes the same oooO0Ooo call that
        // cancellation makes.
        item.setCompleteCode(0);
        item.oooO0Ooo();
    }

    @Override
    public final void onSuccess() {
        changeState(item.oOO00ooO);
        item.oOO00ooO(item.oOO00ooO);
        item.oO0Oo0().h();
    }

    @Override
    public final void onCancelled() {
        item.oooO0Ooo();
    }

    @Override
    public final void onError(int code) {
        changeState(item.oo0OoOOO);
        item.oOO00ooO(item.oo0OoOOO);
        item.oO0Oo0().h();
    }
}
