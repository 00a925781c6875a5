package unnamed;

import android.view.ViewGroup;

/**
 * Gives the view that an ad is shown in.
 */
public interface AdContainerProvider {
    ViewGroup getContainerView();
}
