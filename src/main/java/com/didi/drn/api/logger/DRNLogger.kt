/*
 * Declares a logging contract with a single method that takes one message string and returns
 * nothing.
 */
package com.didi.drn.api.logger

interface DRNLogger {
    fun log(msg: String)
}
