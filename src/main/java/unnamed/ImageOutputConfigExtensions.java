package unnamed;

import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.ImageOutputConfig;

import java.util.List;

public final class ImageOutputConfigExtensions {

	@NonNull
	public static Size getTargetResolution(ImageOutputConfig _this) {
		return _this.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION);
	}

	@Nullable
	public static List getSupportedResolutions(ImageOutputConfig _this, List default_) {
		return _this.retrieveOption(ImageOutputConfig.OPTION_SUPPORTED_RESOLUTIONS, default_);
	}

	@NonNull
	public static List getSupportedResolutions(ImageOutputConfig _this) {
		return _this.retrieveOption(ImageOutputConfig.OPTION_SUPPORTED_RESOLUTIONS);
	}

	public static int getTargetRotation(ImageOutputConfig _this) {
		return _this.retrieveOption(ImageOutputConfig.OPTION_TARGET_ROTATION).intValue();
	}

	@NonNull
	public static Size getDefaultResolution(ImageOutputConfig _this) {
		return _this.retrieveOption(ImageOutputConfig.OPTION_DEFAULT_RESOLUTION);
	}

	@Nullable
	public static Size getMaxResolutionOrDefault(ImageOutputConfig _this, Size default_) {
		return _this.retrieveOption(ImageOutputConfig.OPTION_MAX_RESOLUTION, default_);
	}

	@Nullable
	public static Size getTargetResolutionOrDefault(ImageOutputConfig _this , Size default_) {
		return _this.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, default_);
	}

	@NonNull
	public static Size getMaxResolution(ImageOutputConfig _this) {
		return _this.retrieveOption(ImageOutputConfig.OPTION_MAX_RESOLUTION);
	}

	public static int getTargetRotationOrDefault(ImageOutputConfig _this, int default_) {
		return _this.retrieveOption(ImageOutputConfig.OPTION_TARGET_ROTATION, Integer.valueOf(default_)).intValue();
	}

	@Nullable
	public static Size getDefaultResolutionOrDefault(ImageOutputConfig _this, Size default_) {
		return _this.retrieveOption(ImageOutputConfig.OPTION_DEFAULT_RESOLUTION, default_);
	}

	public static boolean hasTargetAspectRatio(ImageOutputConfig _this) {
		return _this.containsOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO);
	}

	public static int getTargetAspectRatio(ImageOutputConfig _this) {
		return _this.retrieveOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO).intValue();
	}

}
