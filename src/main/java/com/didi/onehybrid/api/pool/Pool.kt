/*
 * Sets out a generic object pool: acquire hands out an instance or null when empty, release puts
 * one back, and destroy trims the pool.
 */
package com.didi.onehybrid.api.pool

interface Pool<out T> {
    /**
     * 从池里获取对象，当池为空的时候返回null
     */
    fun acquire(): T?
    /**
     * 向对象池里放一个对象
     */
    fun  release(instance:@UnsafeVariance T):Boolean
    /**
     * 销毁对象池中对象至指定大小
     */
    fun destroy(destroyCount:Int)
    /**
    * 池的大小
     */
    fun size():Int
}
