/*
 * Its interface declares no members, so the delegate has nothing to forward.
 */
package com.didi.sdk.foundation.core.audiorecorder.delegate

import com.didi.sdk.foundation.core.audiorecorder.api.BizOrderServingManager

class BizOrderServingManagerDelegate(provider: () -> BizOrderServingManager?) : BizOrderServingManager
