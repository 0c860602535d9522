// Stand-in for the remote-toggle SDK: toggles held in memory, off until setToggle sets them.
package com.didichuxing.apollo.sdk;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class Apollo {
    private static final Map<String, Toggle> toggles = new ConcurrentHashMap<>();
    private static final Map<String, List<Consumer<IToggle>>> listeners = new ConcurrentHashMap<>();

    /**
     * The same live toggle for a name each time, so holders see later changes.
     */
    public static IToggle getToggle(String name) {
        return toggles.computeIfAbsent(name, k -> new Toggle());
    }

    /**
     * Sets a toggle's allow state and experiment params (null for none), then tells its listeners.
     */
    public static void setToggle(String name, boolean allow, Map<String, Object> params) {
        Toggle toggle = (Toggle) getToggle(name);
        toggle.allow = allow;
        toggle.params = params == null ? null : new Params(new HashMap<>(params));
        for (Consumer<IToggle> listener : listeners.getOrDefault(name, Collections.emptyList())) {
            listener.accept(toggle);
        }
    }

    public static void addToggleListener(String name, Consumer<IToggle> listener) {
        listeners.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    private static final class Toggle implements IToggle {
        private static final Params NONE = new Params(Collections.emptyMap());
        volatile boolean allow;
        volatile Params params;

        @Override
        public boolean allow() {
            return allow;
        }

        @Override
        public IExperiment getExperiment() {
            Params p = params;
            return p != null ? p : NONE;
        }

        @Override
        public IExperiment twohundredtwentysixfbxgxf() {
            return params;
        }
    }

    private static final class Params implements IExperiment {
        private final Map<String, Object> values;

        Params(Map<String, Object> values) {
            this.values = values;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T getParam(String name, T defaultValue) {
            Object value = values.get(name);
            return value != null ? (T) value : defaultValue;
        }
    }
}
