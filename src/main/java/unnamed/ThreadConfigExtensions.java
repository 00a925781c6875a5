/*
 * Static helpers that read the background executor option from a CameraX ThreadConfig.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.internal.ThreadConfig;

import java.util.concurrent.Executor;

public final class ThreadConfigExtensions {

	/**
	 * Returns defaultValue when the option is unset.
	 */
	@Nullable
	public static Executor getBackgroundExecutorOrDefault(ThreadConfig config, Executor defaultValue) {
		return config.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR, defaultValue);
	}

	/**
	 * Unlike the variant above, an unset option makes retrieveOption throw
	 * IllegalArgumentException.
	 */
	@NonNull
	public static Executor getBackgroundExecutor(ThreadConfig config) {
		return config.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR);
	}

}
