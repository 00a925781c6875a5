package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

import java.util.Set;

public final class ReadableConfigExtensions {

	@Nullable
	public static Object retrieveOptionWithPriority2(ReadableConfig _this, Config.Option option, Config.OptionPriority priority) {
		return _this.getConfig().retrieveOptionWithPriority(option, priority);
	}

	@NonNull
	public static Set getPriorities2(ReadableConfig _this, Config.Option opt) {
		return _this.getConfig().getPriorities(opt);
	}

	@Nullable
	public static Object retrieveOption2(ReadableConfig _this, Config.Option option) {
		return _this.getConfig().retrieveOption(option);
	}

	public static void findOptions2(ReadableConfig _this, String idPattern, Config.OptionMatcher matcher) {
		_this.getConfig().findOptions(idPattern, matcher);
	}

	public static @NonNull Set listOptions2(ReadableConfig _this) {
		return _this.getConfig().listOptions();
	}

	public static boolean containsOption2(ReadableConfig _this, Config.Option opt) {
		return _this.getConfig().containsOption(opt);
	}

	@NonNull
	public static Config.OptionPriority getOptionPriority2(ReadableConfig _this, Config.Option opt) {
		return _this.getConfig().getOptionPriority(opt);
	}

	@Nullable
	public static Object retrieveOptionOrDefault(ReadableConfig _this, Config.Option option, Object default_) {
		return _this.getConfig().retrieveOption(option, default_);
	}


}
