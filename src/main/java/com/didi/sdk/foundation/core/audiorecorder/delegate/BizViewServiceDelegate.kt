/*
 * The interface it implements has no members, so nothing is forwarded.
 */
package com.didi.sdk.foundation.core.audiorecorder.delegate

import com.didi.sdk.foundation.core.audiorecorder.api.BizViewService

class BizViewServiceDelegate(provider: () -> BizViewService?) : BizViewService
