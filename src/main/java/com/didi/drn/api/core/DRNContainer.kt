/*
 * Defines what a container hosting a React Native host must provide, on top of the DRNMessenger
 * and RNContainer contracts. Implementers must supply the business delegate, container state, host
 * attachment and argument fetching. Render, performance and engine-state callbacks have default
 * bodies that only log. Both surface factories return null unless overridden.
 */
package com.didi.drn.api.core

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import com.didi.drn.api.DRNMessenger
import com.didi.drn.business.delegate.DRNBusinessDelegate
import com.didi.drn.datamodel.DRNInstanceInfo
import com.didi.drn.datamodel.DRNInstanceState
import com.didi.drn.util.Logger
import com.facebook.drn.api.RNContainer
import com.facebook.react.ReactHost
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.interfaces.fabric.ReactSurface

import org.json.JSONException
import org.json.JSONObject

interface DRNContainer : DRNMessenger, RNContainer {

    companion object {

        internal const val APP_ACTIVE = "APP_ACTIVE"
        internal const val APP_BACKGROUND = "APP_BACKGROUND"
        const val DRN_INSTANCE_CONFIG = "DRN_INSTANCE_CONFIG"

        internal const val RN_CONTAINER_DISAPPEAR = "RN_CONTAINER_DISAPPEAR"
        internal const val RN_CONTAINER_APPEAR = "RN_CONTAINER_APPEAR"

        /**
         * Values meant for setContainerState: 1 for normal and -1 for error.
         */
        internal const val RN_CONTAINER_STATE_NORMAL = 1
        internal const val RN_CONTAINER_STATE_ERROR = -1

        const val DRN_CONTAINER_DELEGATE = "DRN_CONTAINER_DELEGATE"

        //通用js自定义事件处理
        internal const val DRN_CALL_JS_EVENT = "DRN_CALL_JS_EVENT"
    }

    fun getDelegate(): DRNBusinessDelegate?

    fun setDelegate(delegate: DRNBusinessDelegate)

    fun setContainerState(state: Int)

    fun getContainerState(): Int

    fun getReactHost(): ReactHost?

    fun attachReactNative(reactHost: ReactHost)

    /**
     * Implementations may throw JSONException while reading args, which can be null.
     */
    @Throws(JSONException::class)
    fun fetchArguments(drnInstanceInfo: DRNInstanceInfo, args: JSONObject?)

    fun onRenderSuccess() {
        Logger.log("onRenderSuccess default impl...")
    }

    /**
     * By default, returns a new empty mutable map, so callers get no entries rather than null.
     */
    fun onPerformanceItem(item: String, time: Long): Map<String, Long> {
        Logger.log("onPerformanceItem default impl...,with: item = $item, time = $time")
        return mutableMapOf()
    }

    fun onEngineState(state: DRNInstanceState) {
        Logger.log("onEngineState default impl...")
    }

    fun getCurrentContext(): Context? = null

    /**
     * By default, reports UNKNOWN whatever the engine is doing, and reloads report false.
     */
    fun getCurEngineState(): DRNInstanceState {
        Logger.log("getCurEngineState default impl...")
        return DRNInstanceState.UNKNOWN
    }

    fun getReloadState(): Boolean {
        Logger.log("getReloadState default impl...")
        return false
    }

    /**
     * The two overloads differ only in the initial props type, Bundle or WritableNativeMap; the
     * null default means no surface is created.
     */
    fun createSurface(
        context: Context,
        parent: ViewGroup,
        moduleName: String,
        initialProps: android.os.Bundle?,
        startTime: Long
    ): ReactSurface? = null

    fun createSurface(
        context: Context,
        parent: ViewGroup,
        moduleName: String,
        initialProps: WritableNativeMap?,
        startTime: Long
    ): ReactSurface? = null

}
