/*
 * Turns grey styling on for an app based on a stored flag, and refreshes that flag in the
 * background. init must run first with a non-empty whitelist. It hands the whitelist to a lazily
 * created NormalGreyStyleStrategy and keeps the storage. If the stored flag is already on, it
 * applies the strategy at once. Then it asks the request for a new flag. hookActivity later reads
 * the same storage for each activity.
 */
package com.didi.sdk.tools.widgets.graystyle

import android.app.Activity
import android.app.Application
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.didi.sdk.tools.widgets.graystyle.storage.GreyStyleFlagStorage
import com.didi.sdk.tools.widgets.graystyle.GreyStyleStrategy
import com.didi.sdk.tools.widgets.graystyle.strategy.normal.NormalGreyStyleStrategy

/**
 * 灰色置灰帮助类，用于对应用进行灰色设置
 */
object GreyStyleManager {

    /**
     * Stays null until init gets a non-empty whitelist, so hookActivity returns early until then.
     */
    private var mBizStorage: GreyStyleFlagStorage? = null

    private val mStyleStrategy: GreyStyleStrategy by lazy {
        getGreyStyleStrategy()
    }

    private fun getGreyStyleStrategy(): NormalGreyStyleStrategy {
        return NormalGreyStyleStrategy()
    }

    /**
     * 初始化置灰策略；白名单为空时不做任何处理
     */
    @JvmStatic
    fun init(app: Application, bizRequest: GreyStyleFlagRequest, bizStorage: GreyStyleFlagStorage, whitePage: List<String>) {
        if (whitePage.isEmpty()) {
            return
        }

        mStyleStrategy.setWhitePage(whitePage)
        mBizStorage = bizStorage

        // 如果已经是灰色置灰模式，则再次初始化之后直接应用模式
        if (bizStorage.isGreyStyleEnabled()) {
            mStyleStrategy.apply(app)
        }

        // 请求置灰开关并保存结果
        bizRequest.request(object : GreyStyleFlagRequest.Callback {
            override fun onNeedApplyGreyStyle() {
                bizStorage.setGreyStyleEnabled(true)
            }

            override fun onNoNeedApplyGreyStyle() {
                bizStorage.setGreyStyleEnabled(false)
            }
        })
    }

    /**
     * 置灰开关开启时，对该 Activity 应用置灰策略
     */
    @JvmStatic
    fun hookActivity(activity: Activity) {
        val isGreyStyleEnabled = mBizStorage?.isGreyStyleEnabled() ?: return
        if (isGreyStyleEnabled) {
            mStyleStrategy.hookActivity(activity)
        }
    }
}
