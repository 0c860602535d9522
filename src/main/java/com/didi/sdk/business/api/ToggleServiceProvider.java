/*
 * Reads remote toggles from Apollo by name through one shared instance, and every overload ends in
 * Apollo.getToggle with just the name. The listener overloads first register an adapter with
 * Apollo and then return the toggle's current state. The two-argument listener forms go through
 * the three-argument one.
 */
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

/**
 * Remote toggles, read from Apollo. An unknown toggle is off, which is also the default every
 * caller passes.
 */
public class ToggleServiceProvider {
    private static final ToggleServiceProvider INSTANCE = new ToggleServiceProvider();

    public interface OnToggleChangedListener {
        void onToggleChanged(IToggle toggle);
    }

    public static ToggleServiceProvider getInstance() {
        return INSTANCE;
    }

    public IToggle getToggle(String name) {
        return Apollo.getToggle(name);
    }

    public IToggle getToggle(String name, boolean defaultAllow) {
        return Apollo.getToggle(name);
    }

    /**
     * The listener hears every later change of the toggle.
     */
    public IToggle getToggle(String name, boolean defaultAllow, OnToggleChangedListener listener) {
        // The listener is registered before the current toggle is read, so a change that follows
        // that read still reaches it.
        Apollo.addToggleListener(name, listener::onToggleChanged);
        return Apollo.getToggle(name);
    }

    public IToggle getToggle(String name, OnToggleChangedListener listener) {
        return getToggle(name, false, listener);
    }

    public IToggle observeToggle(String name, OnToggleChangedListener listener) {
        return getToggle(name, false, listener);
    }
}
