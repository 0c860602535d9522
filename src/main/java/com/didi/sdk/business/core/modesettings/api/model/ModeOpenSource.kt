/*
 * Defines a source-retained IntDef annotation whose companion holds the three allowed Int values,
 * so lint can flag any other Int passed to an annotated field, function or parameter.
 */
package com.didi.sdk.business.core.modesettings.api.model

import androidx.annotation.IntDef

/**
 * 打开页面来源
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@MustBeDocumented
@IntDef(
    ModeOpenSource.OTHER,
    ModeOpenSource.NORMAL,
    ModeOpenSource.FAIL_DIALOG
)
annotation class ModeOpenSource {
    companion object {
        const val OTHER = 0

        const val NORMAL = 1

        const val FAIL_DIALOG = 2
    }
}
