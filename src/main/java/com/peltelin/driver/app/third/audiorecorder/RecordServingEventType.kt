/*
 * Declares a source-only annotation whose companion holds five string constants naming serving
 * recording events: cache init, record flag change, duration change, countdown finish and order
 * status change.
 */
package com.peltelin.driver.app.third.audiorecorder

/**
 * 服务中事件类型配置.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class RecordServingEventType {
    /**
     * SOURCE retention drops the annotation after compilation, so only these string values exist
     * at runtime.
     */
    companion object {
        /**
         * 服务中录音状态缓存类初始化.
         */
        const val TYPE_RECORD_CACHE_INIT = "type_record_cache_init"

        /**
         * 录音标记变化.
         */
        const val TYPE_RECORD_FLAG_CHANGE = "type_record_flag_change"

        /**
         * 时长变化.
         */
        const val TYPE_RECORD_DURATION_CHANGE = "type_record_duration_change"

        /**
         * 倒计时完成.
         */
        const val TYPE_COUNT_DOWN_FINISH = "type_count_down_finish"

        /**
         * 订单状态变化.
         */
        const val TYPE_ORDER_STATUS_CHANGE = "type_order_status_change"
    }
}
