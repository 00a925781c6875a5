package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraFilters;

public final class CameraConfigExtensions {

	@NonNull
	public static CameraFilter getCameraFilter(CameraConfig _this) {
		return _this.retrieveOption(CameraConfig.OPTION_CAMERA_FILTER, CameraFilters.ANY);
	}
}
