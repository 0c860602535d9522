/*
 * Holds the view type codes the home adapter switches on, and the row class that pairs a code with
 * its data.
 */
package com.didi.sdk.business.core.home.api

object HomeItemViewType {
    const val HEADER = 0
    const val PLATFORM_RULES = 12

    /**
     * One row of the home list: its view type and the data its holder binds.
     */
    class ItemData(val type: Int, val data: Any?)
}
