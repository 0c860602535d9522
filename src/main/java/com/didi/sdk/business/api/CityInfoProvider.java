/*
 * Holds the current city id in a volatile int on one shared instance, so a set on any thread is
 * seen by later reads on other threads.
 */
package com.didi.sdk.business.api;

/**
 * The city the driver is in; 0 until it is known.
 */
public class CityInfoProvider {
    private static final CityInfoProvider INSTANCE = new CityInfoProvider();
    private volatile int cityId;

    public static CityInfoProvider getInstance() {
        return INSTANCE;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
