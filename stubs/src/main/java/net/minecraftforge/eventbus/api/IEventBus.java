// Stand-in.
package net.minecraftforge.eventbus.api;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
public class IEventBus {
	private List<Consumer<Event>> listeners = new ArrayList<>();
	public void register(Object target) {
		boolean statics = target instanceof Class;
		Class<?> type = statics ? (Class<?>) target : target.getClass();
		for (Method method : type.getMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != statics) continue;
			Class<?> event = method.getParameterTypes()[0];
			listeners.add(posted -> {
				if (!event.isInstance(posted)) return;
				try {
					method.invoke(statics ? null : target, posted);
				} catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
			});
		}
	}
	/**
	 * Runs listeners in registration order, ignoring priorities and cancellation, which Forge's
	 * bus honours.
	 */
	public boolean post(Event event) { listeners.forEach(listener -> listener.accept(event)); return event.isCanceled(); }
}
