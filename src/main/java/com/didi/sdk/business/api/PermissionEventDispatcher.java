/*
 * Sends each permission result to every registered listener, in the order the listeners were
 * added, through one shared instance. The copy-on-write list lets listeners be added or removed
 * from any thread, even inside a callback, while each dispatch walks the snapshot taken when it
 * began.
 */
package com.didi.sdk.business.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners of each permission outcome.
 */
public class PermissionEventDispatcher {
    private static final PermissionEventDispatcher INSTANCE = new PermissionEventDispatcher();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public interface Listener {
        void onPermissionGranted(int type, PermissionServiceProvider.Permission permission);

        void onPermissionDenied(int type, PermissionServiceProvider.Permission permission);
    }

    public static PermissionEventDispatcher getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        // Adding the same listener twice makes it hear each event twice.
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void onPermissionGranted(int type, PermissionServiceProvider.Permission permission) {
        for (Listener listener : listeners) {
            listener.onPermissionGranted(type, permission);
        }
    }

    public void onPermissionDenied(int type, PermissionServiceProvider.Permission permission) {
        for (Listener listener : listeners) {
            listener.onPermissionDenied(type, permission);
        }
    }
}
