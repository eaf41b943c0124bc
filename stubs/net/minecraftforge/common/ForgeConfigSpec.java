// Stand-in.
package net.minecraftforge.common;
public class ForgeConfigSpec {
	public void save() {}
	public static class Builder {
		public void push(String path) {}
		public void pop() {}
		public BooleanValue define(String path, boolean value) { return init(new BooleanValue(), value); }
		public <T> ConfigValue<T> define(String path, T value) { return init(new ConfigValue<>(), value); }
		/**
		 * min and max are ignored here, while Forge's spec checks values against that range.
		 */
		public DoubleValue defineInRange(String path, double value, double min, double max) { return init(new DoubleValue(), value); }
		public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
		<T, V extends ConfigValue<T>> V init(V config, T value) { config.set(value); return config; }
	}
	public static class ConfigValue<T> {
		T value;
		public T get() { return value; }
		public void set(T value) { this.value = value; }
	}
	public static class BooleanValue extends ConfigValue<Boolean> {}
	public static class DoubleValue extends ConfigValue<Double> {}
}
