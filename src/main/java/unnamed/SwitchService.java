/*
 * ARouter provider contract: set an enabled flag, refresh, and start or update with a Context.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SwitchService extends IProvider {

    void setEnabled(boolean enabled);

    void refresh();

    void start(Context context);

    void update(Context context, boolean enabled);
}
