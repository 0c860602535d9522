/*
 * Provides text helpers: an emptiness check that delegates to Android's TextUtils, and
 * highlightText, which copies plain runs and restyles each brace-wrapped run with a colour span
 * and a size span.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

object TextUtils2 {

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean {
        return TextUtils.isEmpty(text)
    }

    /**
     * Parts written inside {} take the given colour and size (dip or px); the braces are dropped.
     */
    @JvmStatic
    fun highlightText(text: String?, size: Int, color: Int, dip: Boolean): CharSequence {
        // A null text is treated as empty, so the result is an empty builder.
        val source = text ?: ""
        val builder = SpannableStringBuilder()
        var last = 0
        // For example, "Pay {5} now" becomes "Pay 5 now" with only "5" styled, and an unclosed "{"
        // stays literal.
        Regex("\\{([^}]*)\\}").findAll(source).forEach {
            builder.append(source, last, it.range.first)
            val start = builder.length
            builder.append(it.groupValues[1])
            builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(AbsoluteSizeSpan(size, dip), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Resuming after the closing brace drops it from the output.
            last = it.range.last + 1
        }
        return builder.append(source, last, source.length)
    }
}
