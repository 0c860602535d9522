/*
 * Declares a hook that lets callers build the HybridWebView for a given Context.
 */
package com.didi.onehybrid.api.factory

import android.content.Context
import com.didi.onehybrid.api.core.HybridWebView

/**
 * 用于在外部创建webview
 */
interface IWebViewFactory {
    fun createWebView(context: Context): HybridWebView
}
