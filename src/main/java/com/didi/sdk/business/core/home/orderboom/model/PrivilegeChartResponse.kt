package com.didi.sdk.business.core.home.orderboom.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * Answer of dOrderBoom.
 */
class PrivilegeChartResponse : BaseNetResponse()
