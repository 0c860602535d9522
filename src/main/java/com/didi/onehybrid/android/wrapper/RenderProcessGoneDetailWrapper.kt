/*
 * Adapts a possibly null RenderProcessGoneDetail to RenderProcessGoneInfo, reporting false and -1
 * when no detail is wrapped and exposing the raw object through getOriginEntity.
 */
package com.didi.onehybrid.android.wrapper

import android.webkit.RenderProcessGoneDetail
import com.didi.onehybrid.api.wrapper.RenderProcessGoneInfo

class RenderProcessGoneDetailWrapper(val origin:RenderProcessGoneDetail?):RenderProcessGoneInfo {

    override fun didCrash(): Boolean {
        return origin?.didCrash() ?: false
    }

    override fun rendererPriorityAtExit(): Int {
        return origin?.rendererPriorityAtExit() ?: -1
    }

    override fun getOriginEntity(): Any? {
       return origin;
    }
}
