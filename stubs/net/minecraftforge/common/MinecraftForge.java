// Stand-in.
package net.minecraftforge.common;
import java.lang.reflect.*;
import java.util.*;
public class MinecraftForge {
	public static final MinecraftForge EVENT_BUS = new MinecraftForge();
	Map<Method, Object> listeners = new LinkedHashMap<>();
	public void register(Object target) {
		for (Method method : (target instanceof Class<?> type ? type : target.getClass()).getMethods()) {
			if (method.isAnnotationPresent(net.minecraftforge.eventbus.api.SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == target instanceof Class) listeners.put(method, target);
		}
	}
	/**
	 * Returns the event itself; Forge's bus returns a boolean telling whether the event was
	 * cancelled.
	 */
	public <E> E post(E event) {
		listeners.forEach((method, target) -> {
			try { if (method.getParameterTypes()[0].isInstance(event)) method.invoke(target, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e.getCause()); }
		});
		return event;
	}
}
