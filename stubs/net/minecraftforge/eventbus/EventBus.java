// Stand-in for Forge.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                Class<?> eventType = method.getParameterTypes()[0];
                listeners.add(event -> {
                    if (eventType.isInstance(event)) {
                        try {
                            method.invoke(isClass ? null : target, event);
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        listeners.add(event -> {
            try {
                // A ClassCastException thrown inside the listener is swallowed too, unlike Forge.
                listener.accept((T) event);
            } catch (ClassCastException otherEvent) {
                // a listener that does not take this event
            }
        });
    }

    @Override
    public boolean post(Event event) {
        // Returns false even for a cancelled event; Forge returns whether it was cancelled.
        List.copyOf(listeners).forEach(listener -> listener.accept(event));
        return false;
    }
}
