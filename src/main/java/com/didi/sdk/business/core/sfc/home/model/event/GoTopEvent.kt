/*
 * Fieldless marker class: instances hold no data, so only their type matters.
 */
package com.didi.sdk.business.core.sfc.home.model.event

class GoTopEvent
