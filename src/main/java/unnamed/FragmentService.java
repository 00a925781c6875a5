/*
 * An ARouter provider that prepares with a context, starts from an activity, takes eight-value
 * reports and supplies a BaseFragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.air.stepaward.base.fragment.BaseFragment;
import com.alibaba.android.arouter.facade.template.IProvider;

public interface FragmentService extends IProvider {

    void start(Activity activity);

    void report(long number, String label, String title, String detail, int code, int count, int index, String note);

    void prepare(Context context);

    BaseFragment getFragment();
}
