/*
 * A marker interface with no members, so implementations supply nothing.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

interface BizViewService
