/*
 * Reads a camera filter out of a CameraX CameraConfig through a locally declared option key.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraFilters;
import androidx.camera.core.impl.Config;

public final class CameraConfigExtensions {

	// camera-core 1.6.1 no longer declares this option on CameraConfig
	public static final Config.Option<CameraFilter> OPTION_CAMERA_FILTER = Config.Option.create("camerax.core.camera.cameraFilter", CameraFilter.class);

	@NonNull
	public static CameraFilter getCameraFilter(CameraConfig config) {
		// An unset option falls back to CameraFilters.ANY rather than failing.
		return config.retrieveOption(OPTION_CAMERA_FILTER, CameraFilters.ANY);
	}
}
