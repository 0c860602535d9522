/*
 * Keeps one instance per class in a shared concurrent map, creating it by reflection under a lock
 * on the Class object so that racing first calls get the same instance.
 */
package com.kf.universal.base.util;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

public class SingletonCache {
    private static final ConcurrentHashMap<Class<?>, Object> instances = new ConcurrentHashMap<>();

    // Returns the cached instance of the class, creating it through its no-arg constructor on first use;
    // returns null if the instance cannot be created.
    @SuppressWarnings("unchecked")
    public static <T> T getInstance(Class<T> clazz) {
        Object instance = instances.get(clazz);
        if (instance != null) {
            return (T) instance;
        }

        synchronized (clazz) {
            // Checked again under the lock, since another thread may have stored an instance while
            // this thread waited.
            instance = instances.get(clazz);
            if (instance != null) {
                return (T) instance;
            }

            try {
                Constructor<T> constructor = clazz.getDeclaredConstructor();
                // Lets private no-arg constructors be used as well.
                constructor.setAccessible(true);
                instance = constructor.newInstance();
                instances.put(clazz, instance);
                return (T) instance;
            } catch (Exception ignored) {
                // Nothing is stored on failure, so a later call tries again.
                return null;
            }
        }
    }

    public static void removeInstance(Class<?> clazz) {
        instances.remove(clazz);
    }

    public static void clearAll() {
        instances.clear();
    }
}
