/*
 * Declares one no-argument callback, onReport, for implementers to receive.
 */
package com.didi.sdk.business.core.locationreport.api.interfaces

interface IReportListener {

    fun onReport()
}
