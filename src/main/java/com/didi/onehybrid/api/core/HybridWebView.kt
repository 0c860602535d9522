package com.didi.onehybrid.api.core

import android.content.Context
import android.webkit.WebView

/**
 * 容器使用的 WebView
 */
open class HybridWebView(context: Context) : WebView(context)
