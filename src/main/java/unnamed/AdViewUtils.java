/*
 * Detaches a view from its parent so that another container can add it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class AdViewUtils {

    public static void removeFromParent(View view) {
        // A null view, or a view with no ViewGroup parent, is left alone.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
