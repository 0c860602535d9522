/*
 * Marks fields, functions and parameters that carry a bubble type, with the allowed int values
 * kept as companion constants.
 */
package com.didi.sdk.foundation.map.widgets.twohundredtwentysixsfsts.twohundredtwentysixsfsts

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(
        AnnotationTarget.FIELD,
        AnnotationTarget.FUNCTION,
        AnnotationTarget.VALUE_PARAMETER
)
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class BubbleType {
    companion object {
        /**
         * The type values 1 and 2 differ from the matching priority values 2 and 3, so the two
         * sets can't be swapped.
         */
        const val BUBBLE_TYPE_WAIT_PASSENGER = 1
        const val BUBBLE_TYPE_NO_STOP = 2
    }
}
