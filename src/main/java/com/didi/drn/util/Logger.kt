/*
 * Forwards log text to a swappable DRNLogger, which discards everything until setLogger installs
 * one; tagged calls add a "[ DRN ] tag:--" prefix.
 */
package com.didi.drn.util

import com.didi.drn.api.logger.DRNLogger

object Logger {

  private var logger: DRNLogger = object : DRNLogger {
    override fun log(msg: String) {
    }
  }

  /**
   * A null argument leaves the current sink in place.
   */
  fun setLogger(logger: DRNLogger?) {
    if (logger != null) {
      this.logger = logger
    }
  }

  fun log(msg: String) {
    logger.log(msg)
  }

  fun log(tag: String, msg: String) {
    logger.log("[ DRN ] $tag:-- $msg")
  }

  fun loge(tag: String, msg: String) {
    logger.log("[ DRN ] $tag:-- $msg")
  }
}
