// Stand-in for Forge's IEventBus (the host): registers @SubscribeEvent methods and posts events to them.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public interface IEventBus {
	void register(Object target);

	boolean post(Event event);

	static IEventBus create() {
		List<Object[]> listeners = new CopyOnWriteArrayList<>();
		return new IEventBus() {
			public void register(Object target) {
				boolean isClass = target instanceof Class;
				Class<?> type = isClass ? (Class<?>) target : target.getClass();
				for (Method m : isClass ? type.getDeclaredMethods() : type.getMethods()) {
					if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass && m.getParameterCount() == 1) {
						m.setAccessible(true);
						Type param = m.getGenericParameterTypes()[0];
						Type generic = param instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : null;
						listeners.add(new Object[]{m.getParameterTypes()[0], generic, isClass ? null : target, m});
					}
				}
			}

			public boolean post(Event event) {
				for (Object[] l : listeners) {
					// A cancelled event reaches no later listener here and listeners run in
					// registration order, unlike Forge, which sorts them by priority and still
					// calls those marked receiveCanceled.
					if (!((Class<?>) l[0]).isInstance(event) || event.isCanceled())
						continue;
					if (l[1] instanceof Class<?> g && event instanceof GenericEvent<?> ge && ge.getGenericType() != g)
						continue;
					try {
						((Method) l[3]).invoke(l[2], event);
					} catch (java.lang.reflect.InvocationTargetException e) {
						if (e.getCause() instanceof RuntimeException r)
							throw r;
						throw new RuntimeException(e.getCause());
					} catch (IllegalAccessException e) {
						throw new RuntimeException(e);
					}
				}
				return event.isCanceled();
			}
		};
	}
}
