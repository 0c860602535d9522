/*
 * Exposes one static, Java-callable entry that passes law URL entries straight to the login
 * library's configuration API.
 */
package com.didi.sdk.foundation.passport.sdk.action

import com.didi.unifylogin.api.ILoginConfigApi
import com.didi.unifylogin.api.LoginFacade

@Suppress("unused")
class FlavorPassportAction {

    companion object {

        /**
         * 刷新法律法规URL
         *
         * @param laws 法律法规URL
         */
        @JvmStatic
        fun refreshLawUrls(laws: List<ILoginConfigApi.Law>) {
            // The list is forwarded as given, with no filtering or copying here.
            LoginFacade.getConfigApi().setLaws(laws)
        }

    }

}
