/*
 * Plain holders for the data that the home header and platform rules views bind.
 */
package com.didi.sdk.business.core.home.model

class HomePageInfo {

    class HeaderInfo(val title: String?)

    /** 平台规则 */
    class ServInfo(val text: String?)
}
