/*
 * Reports a call's status to the backend. The public uploadCallStatus moves the work to a
 * background thread. There, upload builds a request to the dUploadCallStatus API on the common
 * host and sends it through the shared NetClient.
 */
package com.peltelin.driver.smartcall

import com.didi.sdk.business.api.CommonParams
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.ThreadUtils

class SmartCallingBiz {
    companion object {
        /**
         * JvmStatic lets Java callers invoke this as SmartCallingBiz.uploadCallStatus without
         * going through Companion.
         */
        @JvmStatic
        fun uploadCallStatus(
            phoneId: String?,
            phoneType: Int?,
            status: Int?,
            oid: String?,
            callback: NetRequestCallback<BaseNetResponse>?
        ) {
            ThreadUtils.runOnBackground {
                // Arguments are passed in upload's order, with oid first, unlike this method's own
                // parameter order.
                upload(
                    oid,
                    phoneId,
                    phoneType,
                    status,
                    callback
                )
            }
        }

        private fun upload(
            oid: String?, phoneId: String?, phoneType: Int?,
            status: Int?, callback: NetRequestCallback<BaseNetResponse>?) {
            val builder = NetRequest.Builder()
                .setHost(CommonParams.getInstance().host)
                .setApi("dUploadCallStatus")
                .addParam("oid", oid)
                .addParam("phone_id", phoneId)
                .addParam("phone_type", phoneType)
                .addParam("status", status)
            NetClient.getInstance()
                .send(builder.build(), callback)
        }
    }
}
