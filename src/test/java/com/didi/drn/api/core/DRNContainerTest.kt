/*
 * Checks the default methods of DRNContainer. An anonymous container overrides only the required
 * members, and each default call must write a fixed line to the logger and return a neutral value.
 */
package com.didi.drn.api.core

import com.didi.drn.api.logger.DRNLogger
import com.didi.drn.business.delegate.DRNBusinessDelegate
import com.didi.drn.datamodel.DRNInstanceInfo
import com.didi.drn.datamodel.DRNInstanceState
import com.didi.drn.util.Logger
import com.facebook.react.ReactHost
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DRNContainerTest {

    @Test fun defaultsLogThroughTheSetLoggerAndNullKeepsIt() {
        val logged = mutableListOf<String>()
        Logger.setLogger(object : DRNLogger {
            override fun log(msg: String) {
                logged += msg
            }
        })
        // Passing null must leave the earlier logger in place; the final assertion holds only if
        // the default lines still reach the list.
        Logger.setLogger(null)
        // Every required member is stubbed with no behaviour, so any logged line comes from the
        // interface's defaults.
        val container = object : DRNContainer {
            override fun getDelegate(): DRNBusinessDelegate? = null
            override fun setDelegate(delegate: DRNBusinessDelegate) {}
            override fun setContainerState(state: Int) {}
            override fun getContainerState() = DRNContainer.RN_CONTAINER_STATE_NORMAL
            override fun getReactHost(): ReactHost? = null
            override fun attachReactNative(reactHost: ReactHost) {}
            override fun fetchArguments(drnInstanceInfo: DRNInstanceInfo, args: JSONObject?) {}
        }

        container.onRenderSuccess()
        assertEquals(DRNInstanceState.UNKNOWN, container.getCurEngineState())
        // This default echoes its arguments into the log text, here item FCP and time 5, and
        // returns an empty map.
        assertEquals(emptyMap<String, Long>(), container.onPerformanceItem("FCP", 5))
        assertEquals(listOf("onRenderSuccess default impl...", "getCurEngineState default impl...",
            "onPerformanceItem default impl...,with: item = FCP, time = 5"), logged)
    }
}
