/*
 * Declares two service getters typed as plain Object, leaving their concrete types unstated.
 */
package com.didi.sdk.business.api;

/**
 * The services the web container hands to its pages.
 */
public interface WebServiceInitConfig {
    Object getModeSettingService();

    Object getOnlineService();
}
