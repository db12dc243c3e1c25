package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.CommentedConfig;

/**
 * Stand-in for Forge 1.20.1's ForgeConfigSpec, written for this project: sections, commented values
 * with defaults, and the loaded TOML config they read from. A missing value or one of another type is
 * put back to its default when the file is loaded, as Forge corrects a config; a whole number where
 * a decimal is expected is read as that decimal.
 */
public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;
	private CommentedConfig config;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	/** Loads the values from the file's config; true when something was corrected and the file must be saved. */
	public boolean setConfig(CommentedConfig config) {
		boolean corrected = false;
		for (ConfigValue<?> v : values) {
			Object now = config.get(v.path);
			if (now instanceof Number n && v.defaultValue instanceof Double && !(now instanceof Double)) {
				config.set(v.path, n.doubleValue());
			} else if (now == null || now.getClass() != v.defaultValue.getClass()) {
				config.set(v.path, v.defaultValue);
				corrected = true;
			}
			if (v.comment != null)
				config.setComment(v.path, v.comment);
		}
		this.config = config;
		return corrected;
	}

	public static class Builder {
		private final List<String> section = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;

		public Builder push(String path) {
			section.add(path);
			return this;
		}

		public Builder pop() {
			section.remove(section.size() - 1);
			return this;
		}

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			List<String> full = new ArrayList<>(section);
			full.add(path);
			ConfigValue<T> value = new ConfigValue<>(full, defaultValue, comment);
			comment = null;
			values.add(value);
			return value;
		}

		public ForgeConfigSpec build() {
			ForgeConfigSpec spec = new ForgeConfigSpec(values);
			values.forEach(v -> v.spec = spec);
			return spec;
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private final String comment;
		private ForgeConfigSpec spec;

		ConfigValue(List<String> path, T defaultValue, String comment) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
		}

		public T get() {
			if (spec.config == null)
				return defaultValue;
			T value = spec.config.get(path);
			return value == null ? defaultValue : value;
		}
	}
}
