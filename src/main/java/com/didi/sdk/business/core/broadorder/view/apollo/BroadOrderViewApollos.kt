/*
 * Holds the toggle names for two status cards, the strived card and the passenger-cancel card,
 * with the title, subtitle and tts param keys read from each.
 */
package com.didi.sdk.business.core.broadorder.view.apollo

class BroadOrderViewApollos {

    companion object {
        //抢单成功卡片的状态文案
        const val strivedCardText = "hhdriver_strived_card_text"
        const val titleKey = "title"
        const val subtitleKey = "subtitle"
        const val ttsKey = "tts"

        //乘客取消抢单的状态卡片
        const val passengerCancelCardText = "hhdriver_passenger_cancel_card_text"
        /**
         * Same strings as titleKey, subtitleKey and ttsKey.
         */
        const val cardTitleKey = "title"
        const val cardSubtitleKey = "subtitle"
        const val cardTtsKey = "tts"
    }
}
