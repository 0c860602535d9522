/*
 * Generic contract: expose a nullable owner container of type T and register or unregister
 * observers.
 */
package com.didi.sdk.business.core.sfc.home.interfaces

interface IContextContainer<T> {

    fun getOwnerContainer(): T?

    // observer
    fun addObserver(observer: IContainerObserver)
    fun removeObserver(observer: IContainerObserver)
}
