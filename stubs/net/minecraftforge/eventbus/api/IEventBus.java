// Stand-in of net.minecraftforge.eventbus.api.IEventBus (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.eventbus.api;

import java.io.Serializable;
import java.lang.invoke.SerializedLambda;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
    // A listener whose event type is read from the lambda or method reference itself.
    public interface Listener<T> extends Consumer<T>, Serializable {}

    private record Entry(Class<?> type, Consumer<Event> call) {}

    private final List<Entry> listeners = new ArrayList<>();

    // A Class takes its static @SubscribeEvent methods, any other object its instance ones; an
    // object with a static one is refused, as Forge's bus does.
    public void register(Object target) {
        boolean statics = target instanceof Class;
        Method[] methods = (statics ? (Class<?>) target : target.getClass()).getDeclaredMethods();
        Arrays.sort(methods, Comparator.comparing(Method::getName));
        for (Method m : methods) {
            if (!statics && m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers())) {
                throw new IllegalArgumentException("static @SubscribeEvent method " + m + " registered with an object instance");
            }
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics) {
                m.setAccessible(true);
                listeners.add(new Entry(m.getParameterTypes()[0], e -> invoke(m, statics ? null : target, e)));
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Listener<T> listener) {
        try {
            Method replace = listener.getClass().getDeclaredMethod("writeReplace");
            replace.setAccessible(true);
            String type = ((SerializedLambda) replace.invoke(listener)).getInstantiatedMethodType();
            Class<?> eventType = Class.forName(type.substring(2, type.indexOf(';')).replace('/', '.'), false, listener.getClass().getClassLoader());
            listeners.add(new Entry(eventType, e -> listener.accept((T) e)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("listener must be a lambda or method reference", e);
        }
    }

    // Calls the listeners of the event's type and its supertypes in order; true if it ended cancelled.
    public boolean post(Event event) {
        for (Entry entry : List.copyOf(listeners)) {
            if (event.isCanceled()) break;
            if (entry.type.isInstance(event)) entry.call.accept(event);
        }
        return event.isCanceled();
    }

    private static void invoke(Method m, Object target, Event event) {
        try {
            m.invoke(target, event);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException r) throw r;
            if (e.getCause() instanceof Error r) throw r;
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
