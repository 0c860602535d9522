package com.didi.drn.api.pool

/**
 * 实例池
 */
interface Pool<T> {

    /**
     * 获取一个实例
     */
    fun acquire(): T?

    /**
     * 释放一个实例
     */
    fun release(instance: T): Boolean

    /**
     * 销毁一定大小的实例
     */
    fun destroy(size: Int)

    /**
     * 实例池有效容量
     */
    fun size(): Int
}
