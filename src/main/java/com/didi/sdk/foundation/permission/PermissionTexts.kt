/*
 * Gives the title and body of each camera and storage permission dialog: one pair shown while
 * asking and one shown after a refusal. Every call reads the resource again through getString, and
 * nothing is cached.
 */
package com.didi.sdk.foundation.permission

object PermissionTexts {

    fun cameraRequestTitle(): String = getString(R.string.permission_camera_request_title)

    fun cameraRequestContent(): String = getString(R.string.permission_camera_request_content)

    fun cameraDeniedTitle(): String = getString(R.string.permission_camera_denied_title)

    fun cameraDeniedContent(): String = getString(R.string.permission_camera_denied_content)

    fun getSdCardRequestTitle(): String = getString(R.string.permission_sd_card_request_title)

    fun getSdCardRequestDesc(): String = getString(R.string.permission_sd_card_request_desc)

    fun getSdCardDeniedTitle(): String = getString(R.string.permission_sd_card_denied_title)

    fun getSdCardDeniedDesc(): String = getString(R.string.permission_sd_card_denied_desc)
}
