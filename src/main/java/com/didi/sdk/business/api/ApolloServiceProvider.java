/*
 * Offers two static accessors that both return the single shared toggle provider, so either name
 * reaches the same instance.
 */
package com.didi.sdk.business.api;

public class ApolloServiceProvider {

    public static ToggleServiceProvider getInstance() {
        return ToggleServiceProvider.getInstance();
    }

    public static ToggleServiceProvider getApolloService() {
        return ToggleServiceProvider.getInstance();
    }
}
