/*
 * Holds a Serializable snapshot of the in-service order and its overtime duration. Its update
 * methods overwrite the stored values and report whether the order id or the duration changed.
 * Both fields are volatile, so each write is visible to other threads.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.io.Serializable

/**
 * 服务中录音状态缓存类.
 */
class ServingRecordCacheModel(
    orderInfo: NOrderInfo,
    prolongedDuration: Long
) : Serializable {
    /**
     * 服务中订单信息.
     */
    @Volatile
    var orderInfo: NOrderInfo

    /**
     * 超时时长.
     */
    @Volatile
    var prolongedDuration: Long

    /**
     * 服务中录音状态缓存类构造函数.
     *
     * @param orderInfo 服务中订单信息.
     * @param prolongedDuration 超时时长.
     */
    init {
        this.orderInfo = orderInfo
        this.prolongedDuration = prolongedDuration
    }

    /**
     * 更新录音相关订单信息（录音标记、订单状态）.
     *
     * @param info 订单信息.
     * @return true--订单id变化, false--订单id未变化
     */
    fun updateRecordOrderInfo(info: NOrderInfo): Boolean {
        // The id is compared before any write, and the stored orderInfo object is kept even when
        // the id differs; only its flag and status are overwritten.
        val isOrderChanged: Boolean =
            this.orderInfo.orderId != info.orderId
        // If the cached order has no record info, the incoming flag is dropped; if the incoming
        // record info is null, the flag becomes null.
        if (this.orderInfo.mRecordInfo != null) {
            this.orderInfo.mRecordInfo!!.flag =
                info.mRecordInfo?.flag
        }
        //更新订单状态.
        this.orderInfo.mStatus = info.mStatus
        return isOrderChanged
    }

    /**
     * 更新超时时长.
     *
     * @param duration 新的超时时长.
     * @return true--时长发生变化, false--时长未变化
     */
    fun updateDuration(duration: Long): Boolean {
        // For example, stored 300 and new 300 returns false, while new 360 returns true and stores
        // 360.
        val isDurationChange: Boolean = this.prolongedDuration != duration
        this.prolongedDuration = duration
        return isDurationChange
    }
}
