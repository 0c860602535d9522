/*
 * Checks that SmartCallingBiz.uploadCallStatus posts its four values to the dUploadCallStatus api
 * and delivers its success callback on a thread other than the main one.
 */
package com.peltelin.driver.smartcall

import android.os.Looper
import appserver.AppServer
import com.didi.sdk.business.api.CommonParams
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SmartCallingBizTest {

    @Test
    fun uploadCallStatusPostsTheStatusOffTheMainThread() {
        val server = AppServer.start(0)
        CommonParams.getInstance().host = server.url()
        val threads = LinkedBlockingQueue<Thread>()
        // The arguments map to phone_id "p1", phone_type 2, status 1 and oid "o1", as the expected
        // map below shows.
        SmartCallingBiz.uploadCallStatus("p1", 2, 1, "o1", object : NetRequestCallback<BaseNetResponse> {
            override fun onReceiveResponse(id: String?, result: BaseNetResponse?) {
                threads.add(Thread.currentThread())
            }

            override fun onReceiveError(id: String?, response: BaseNetResponse?) {}
        })
        assertNotEquals(Looper.getMainLooper().thread, threads.poll(5, TimeUnit.SECONDS))
        // The server merges query and body params into one map, so comparing the whole map also
        // shows that no extra params were sent.
        assertEquals(mapOf("oid" to "o1", "phone_id" to "p1", "phone_type" to "2", "status" to "1"), server.received["dUploadCallStatus"])
        server.stop()
    }
}
