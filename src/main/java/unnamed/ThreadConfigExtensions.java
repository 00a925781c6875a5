package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.internal.ThreadConfig;

import java.util.concurrent.Executor;

public final class ThreadConfigExtensions {

	@Nullable
	public static Executor getBackgroundExecutorOrDefault(ThreadConfig _this , Executor default_) {
		return _this.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR, default_);
	}

	@NonNull
	public static Executor getBackgroundExecutor(ThreadConfig _this) {
		return _this.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR);
	}

}
