/*
 * Its interface declares no members, so there is nothing to forward.
 */
package com.didi.sdk.foundation.core.audiorecorder.delegate

import com.didi.sdk.foundation.core.audiorecorder.api.BizTtsService

class BizTtsServiceDelegate(provider: () -> BizTtsService?) : BizTtsService
