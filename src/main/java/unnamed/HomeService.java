/*
 * An ARouter provider that hands out an Activity through getHomeActivity.
 */
package unnamed;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface HomeService extends IProvider {

    Activity getHomeActivity();
}
