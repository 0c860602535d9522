/*
 * Reports whether system location is on. On every call it asks the LocationManager from the stored
 * application context, using the AndroidX compat helper that works across platform versions.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

/**
 * The system location switch.
 */
public class LocationSwitchManager {
    private static final LocationSwitchManager INSTANCE = new LocationSwitchManager();

    public static LocationSwitchManager getInstance() {
        return INSTANCE;
    }

    /**
     * 1 when location is on, 0 when it is off.
     */
    public int getSwitchStatus() {
        // Needs AppContextProvider to have been given a context before this runs.
        LocationManager manager = (LocationManager) AppContextProvider.getInstance().getAppContext()
                .getSystemService(Context.LOCATION_SERVICE);
        return LocationManagerCompat.isLocationEnabled(manager) ? 1 : 0;
    }
}
