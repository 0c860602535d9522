/*
 * Marker class with no fields or behavior; its type alone carries meaning.
 */
package com.didi.sdk.business.core.sfc.home.model.event

class PublishTravelSuccessEvent
