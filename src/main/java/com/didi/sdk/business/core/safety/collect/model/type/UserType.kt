/*
 * Marks a field, function or parameter as holding a user type code, passenger or driver; source
 * retention keeps it out of compiled classes.
 */
package com.didi.sdk.business.core.safety.collect.model.type

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 *  用户类型 描述
 *
 */
@MustBeDocumented
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class UserType {
    companion object {
        // 乘客
        const val PSG = 1
        // 司机
        const val DRIVER = 2
    }
}
