/*
 * Sends three requests to a MockWebServer and checks that each kind of failure reaches
 * onReceiveError. An HTTP 500 arrives with errno 500. A JSON body with a nonzero errno keeps its
 * errno and errmsg. A body that can't be parsed arrives as NetClient.ERRNO_NETWORK.
 */
package com.didi.sdk.foundation.net

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetClientTest {

    @Test
    fun serverErrorsErrnoAnswersAndUnreadableAnswersReachOnReceiveError() {
        val errors = mutableListOf<Pair<Int, String?>>()
        val callback = object : NetRequestCallback<BaseNetResponse> {
            override fun onReceiveResponse(id: String?, result: BaseNetResponse?) {
                errors.add(0 to "response")
            }

            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                errors.add(response!!.errno to response.errmsg)
            }
        }
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setResponseCode(500))
            server.enqueue(MockResponse().setBody("{\"errno\":10001,\"errmsg\":\"missing oid\"}"))
            server.enqueue(MockResponse().setBody("<html>"))
            // The assertions come straight after the use block with no waiting, so each send has
            // delivered its callback by the time it returns. The responses are matched to the
            // requests in enqueue order.
            repeat(3) { NetClient.getInstance().send(NetRequest.Builder().setHost(server.url("/").toString()).setApi("dApi").build(), callback) }
        }
        // onReceiveResponse would add 0 to the list, so this check also proves that no request
        // took the success path.
        assertEquals(listOf(500, 10001, NetClient.ERRNO_NETWORK), errors.map { it.first })
        assertEquals("missing oid", errors[1].second)
    }
}
