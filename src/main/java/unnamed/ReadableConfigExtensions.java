/*
 * Static forwarders that let a ReadableConfig be queried like a Config. Each method fetches the
 * wrapped Config through getConfig and calls the matching Config method on it, so behaviour on
 * missing options is that Config's.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

import java.util.Set;

public final class ReadableConfigExtensions {

	/**
	 * Reads the value stored at one given priority rather than the winning one.
	 */
	@Nullable
	public static Object retrieveOptionWithPriority(ReadableConfig config, Config.Option option, Config.OptionPriority priority) {
		return config.getConfig().retrieveOptionWithPriority(option, priority);
	}

	@NonNull
	public static Set getPriorities(ReadableConfig config, Config.Option option) {
		return config.getConfig().getPriorities(option);
	}

	@Nullable
	public static Object retrieveOption(ReadableConfig config, Config.Option option) {
		return config.getConfig().retrieveOption(option);
	}

	/**
	 * Matches are handed to the matcher one by one; nothing is returned.
	 */
	public static void findOptions(ReadableConfig config, String idPattern, Config.OptionMatcher matcher) {
		config.getConfig().findOptions(idPattern, matcher);
	}

	public static @NonNull Set listOptions(ReadableConfig config) {
		return config.getConfig().listOptions();
	}

	public static boolean containsOption(ReadableConfig config, Config.Option option) {
		return config.getConfig().containsOption(option);
	}

	@NonNull
	public static Config.OptionPriority getOptionPriority(ReadableConfig config, Config.Option option) {
		return config.getConfig().getOptionPriority(option);
	}

	/**
	 * Returns defaultValue when the option is not set.
	 */
	@Nullable
	public static Object retrieveOptionOrDefault(ReadableConfig config, Config.Option option, Object defaultValue) {
		return config.getConfig().retrieveOption(option, defaultValue);
	}


}
