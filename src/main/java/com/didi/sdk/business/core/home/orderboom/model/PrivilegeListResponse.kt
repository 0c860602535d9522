/*
 * Response body with an optional list of items, each made of label, content, tip and jump URL
 * strings. Every field is nullable and starts as null, so readers must handle a missing value at
 * each level.
 */
package com.didi.sdk.business.core.home.orderboom.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * Answer of dOrderBoomPrivilege: the privileges of a boom date and range.
 */
class PrivilegeListResponse : BaseNetResponse() {
    val data: PrivilegeData? = null

    class PrivilegeData {
        val list: List<PrivilegeChildItem>? = null

        class PrivilegeChildItem {
            val label: String? = null
            val content: String? = null
            val tip: String? = null
            val jumpUrl: String? = null
        }
    }
}
