/*
 * Empty marker class: it holds no state, and every instance is interchangeable.
 */
package com.didi.sdk.business.core.sfc.home.model.event

class RefreshOrderAreaEvent
