package com.peltelin.driver.app.third.hybrid

/**
 * The app's services that the web container hands to its pages.
 */
object HybridInitHelper {

    class BizModeSettingService

    class BizOnlineService
}
