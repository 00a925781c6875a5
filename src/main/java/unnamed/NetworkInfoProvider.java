/*
 * Contributes a section named Net whose fillJson writes the value x4.oOOoo0o returns for the
 * stored context under the key access and always reports success.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bytedance.bdtracker.x4;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkInfoProvider extends BaseInfoProvider {
  public final Context context;

  @Override
  @SuppressLint({"MissingPermission"})
  public boolean fillJson(JSONObject json) throws JSONException {
    JsonHelper.putValue(json, "access", x4.oOOoo0o(this.context, true));
    return true;
  }

  @Override
  public String getName() {
    return "Net";
  }

  public NetworkInfoProvider(Context context) {
    super(true, true);
    this.context = context;
  }
}
