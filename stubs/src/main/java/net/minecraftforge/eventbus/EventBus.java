package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Stand-in for Forge 1.20.1's event bus, written for this project: handlers found by reflection, called by priority, then in the order registered. */
public class EventBus implements IEventBus {
	private record Handler(Object owner, Method method) {
	}

	private final List<Handler> handlers = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method m : type.getDeclaredMethods()) {
			// Methods with another parameter count are skipped quietly, where Forge's bus throws.
			if (!m.isAnnotationPresent(SubscribeEvent.class) || m.getParameterCount() != 1 || Modifier.isStatic(m.getModifiers()) != isClass)
				continue;
			m.setAccessible(true);
			handlers.add(new Handler(isClass ? null : target, m));
		}
		handlers.sort(Comparator.comparing(h -> h.method.getAnnotation(SubscribeEvent.class).priority()));
	}

	@Override
	public void post(Event event) {
		for (Handler h : new ArrayList<>(handlers)) {
			if (!h.method.getParameterTypes()[0].isInstance(event))
				continue;
			try {
				h.method.invoke(h.owner, event);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException re)
					throw re;
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
	}

	public boolean isRegistered(Class<?> type) {
		return handlers.stream().anyMatch(h -> h.method.getDeclaringClass() == type);
	}
}
