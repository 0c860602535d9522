/*
 * Checks two parts of the serving-record flow. The DMC receiver applies a pushed record flag to
 * the order held in OrderCache. ServingRecordCacheModel merges a newer copy of its order and keeps
 * track of a duration. Both change the cached objects in place.
 */
package com.peltelin.driver.app.third.audiorecorder.push

import com.didi.sdk.business.api.messaging.model.DmcMsg
import com.peltelin.driver.app.third.audiorecorder.ServingRecordCacheModel
import com.peltelin.driver.app.third.audiorecorder.push.model.PushRecordMsg
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderServingRecordDmcMsgReceiverTest {

    /**
     * Builds an order with the given id, status and record flag.
     */
    private fun order(id: String, flag: Int?, status: Int) = NOrderInfo().apply {
        orderId = id
        mStatus = status
        mRecordInfo = NOrderInfo.RecordInfo().apply { this.flag = flag }
    }

    @Test
    fun recordPushUpdatesTheCachedOrderFlag() {
        val cached = NOrderInfo().apply { orderId = "o1" }
        OrderCache.getInstance().setOrderInfo(cached)
        val receiver = OrderServingRecordDmcMsgReceiver()
        // The push for o1 sets flag 2 on the cached object itself; the null payload and the push
        // for o2 leave it unchanged.
        receiver.onReceived(DmcMsg(PushRecordMsg("o1", 2)))
        receiver.onReceived(DmcMsg(null))
        receiver.onReceived(DmcMsg(PushRecordMsg("o2", 0)))
        assertEquals(2, cached.mRecordInfo.flag)
    }

    @Test
    fun cacheModelUpdatesOrderInfoAndDuration() {
        val model = ServingRecordCacheModel(order("o1", 0, 1), 30)
        // Same order id: the flag and status are copied in and the call returns false.
        assertFalse(model.updateRecordOrderInfo(order("o1", 1, 4)))
        assertEquals(1, model.orderInfo.mRecordInfo.flag)
        assertEquals(4, model.orderInfo.mStatus)
        // A different id returns true and leaves the held order as o1.
        assertTrue(model.updateRecordOrderInfo(order("o2", 2, 5)))
        assertEquals("o1", model.orderInfo.orderId)
        // A new duration returns true; repeating the same value returns false.
        assertTrue(model.updateDuration(60))
        assertFalse(model.updateDuration(60))
    }
}
