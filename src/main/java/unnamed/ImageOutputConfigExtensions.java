/*
 * Static readers for CameraX ImageOutputConfig options: resolutions, rotation and aspect ratio.
 * Most come in pairs. The one-argument form calls retrieveOption without a default, which throws
 * IllegalArgumentException when the option is unset. The OrDefault form returns the supplied value
 * instead.
 */
package unnamed;

import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.ImageOutputConfig;

import java.util.List;

public final class ImageOutputConfigExtensions {

	@NonNull
	public static Size getTargetResolution(ImageOutputConfig config) {
		return config.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION);
	}

	@Nullable
	public static List getSupportedResolutions(ImageOutputConfig config, List defaultValue) {
		return config.retrieveOption(ImageOutputConfig.OPTION_SUPPORTED_RESOLUTIONS, defaultValue);
	}

	@NonNull
	public static List getSupportedResolutions(ImageOutputConfig config) {
		return config.retrieveOption(ImageOutputConfig.OPTION_SUPPORTED_RESOLUTIONS);
	}

	/**
	 * The stored value is a boxed Integer and is unboxed here; an unset option throws before
	 * unboxing.
	 */
	public static int getTargetRotation(ImageOutputConfig config) {
		return config.retrieveOption(ImageOutputConfig.OPTION_TARGET_ROTATION).intValue();
	}

	@NonNull
	public static Size getDefaultResolution(ImageOutputConfig config) {
		return config.retrieveOption(ImageOutputConfig.OPTION_DEFAULT_RESOLUTION);
	}

	@Nullable
	public static Size getMaxResolutionOrDefault(ImageOutputConfig config, Size defaultValue) {
		return config.retrieveOption(ImageOutputConfig.OPTION_MAX_RESOLUTION, defaultValue);
	}

	@Nullable
	public static Size getTargetResolutionOrDefault(ImageOutputConfig config, Size defaultValue) {
		return config.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, defaultValue);
	}

	@NonNull
	public static Size getMaxResolution(ImageOutputConfig config) {
		return config.retrieveOption(ImageOutputConfig.OPTION_MAX_RESOLUTION);
	}

	/**
	 * The int default is boxed for retrieveOption and the result is unboxed again, so a default of
	 * 0 comes back as 0 when no rotation is set.
	 */
	public static int getTargetRotationOrDefault(ImageOutputConfig config, int defaultValue) {
		return config.retrieveOption(ImageOutputConfig.OPTION_TARGET_ROTATION, Integer.valueOf(defaultValue)).intValue();
	}

	@Nullable
	public static Size getDefaultResolutionOrDefault(ImageOutputConfig config, Size defaultValue) {
		return config.retrieveOption(ImageOutputConfig.OPTION_DEFAULT_RESOLUTION, defaultValue);
	}

	/**
	 * Check this first, because getTargetAspectRatio below has no default and throws when the
	 * option is absent.
	 */
	public static boolean hasTargetAspectRatio(ImageOutputConfig config) {
		return config.containsOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO);
	}

	public static int getTargetAspectRatio(ImageOutputConfig config) {
		return config.retrieveOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO).intValue();
	}

}
