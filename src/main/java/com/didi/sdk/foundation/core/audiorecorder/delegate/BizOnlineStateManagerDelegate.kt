/*
 * The interface it implements has no members, so there is nothing to forward.
 */
package com.didi.sdk.foundation.core.audiorecorder.delegate

import com.didi.sdk.foundation.core.audiorecorder.api.BizOnlineStateManager

class BizOnlineStateManagerDelegate(provider: () -> BizOnlineStateManager?) : BizOnlineStateManager
