/*
 * Handles push messages of type 990005 carrying a call entity. If call permission is missing, it
 * reports a no-permission status through SmartCallingBiz. Otherwise it starts a call through the
 * shared SmartCallManager, unless one is already running.
 */
package com.peltelin.driver.smartcall

import com.didi.sdk.business.api.messaging.DmcDiPushListener
import com.didi.sdk.business.api.messaging.model.DmcMsg
import com.didi.sdk.business.core.smartcall.CallStatus
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import com.didi.sdk.business.core.smartcall.api.SmartCallManager
import com.didi.sdk.foundation.tools.PermissionUtil

class SecurityCallDmcReceiver : DmcDiPushListener<SecurityCallEntity> {
    override fun onReceived(dmcMsg: DmcMsg<SecurityCallEntity>) {
        // A message without data is dropped silently, with no status upload.
        var dmcData = dmcMsg.data ?: return
        if (!PermissionUtil.hasCallPermission()) {
            SmartCallingBiz.uploadCallStatus(
                dmcData.phoneId,
                dmcData.phoneType,
                CallStatus.Status.NO_PERMISSION.code,
                dmcData.oid,
                null
            )
            return
        }
        // Ignore the push while a call is already in progress
        if (SmartCallManager.getInstance()
                .isCalling()
        ) {
            return
        }
        // The calling flag is set before startCall, so a later push hits the isCalling check above
        // and is ignored.
        SmartCallManager.getInstance()
            .setCalling(true)
        SmartCallManager.getInstance()
            .startCall(dmcData)
    }

    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(990005)
    }
}
