/*
 * Resolves this module's string resources; toResString lets a resource id be read as
 * R.string.name.toResString().
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.PermissionManager

// Texts of this module, read through the application that PermissionConfig was given at start.
fun getString(resId: Int): String {
    return PermissionManager.getInstance().config.application.getString(resId)
}

fun Int.toResString(): String {
    return getString(this)
}
