package com.didi.sdk.business.core.sfc.home.interfaces

/**
 * Marks an observer of an IContextContainer.
 */
interface IContainerObserver
