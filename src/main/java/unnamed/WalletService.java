/*
 * Declares no methods of its own; implementations are ARouter IProvider services.
 */
package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface WalletService extends IProvider {
}
