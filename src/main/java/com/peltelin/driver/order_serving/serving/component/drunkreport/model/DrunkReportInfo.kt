package com.peltelin.driver.order_serving.serving.component.drunkreport.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * Answer of the drunk-report info request.
 */
class DrunkReportInfo : BaseNetResponse() {
    val data: Data? = null

    class Data
}
