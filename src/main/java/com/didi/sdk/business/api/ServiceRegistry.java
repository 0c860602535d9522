/*
 * Looks up shared services by type in a concurrent map that register fills and get reads, casting
 * the stored value to the requested type.
 */
package com.didi.sdk.business.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * App-wide configs and services, registered at start and found by their type.
 */
public class ServiceRegistry {
    private static final ServiceRegistry INSTANCE = new ServiceRegistry();
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Registers the service under its class and each interface it implements.
     */
    public void register(Object service) {
        services.put(service.getClass(), service);
        // getInterfaces lists only the interfaces this class itself declares, not those of its
        // superclasses. A later registration under the same key replaces the earlier one.
        for (Class<?> type : service.getClass().getInterfaces()) {
            services.put(type, service);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        return (T) services.get(type);
    }
}
