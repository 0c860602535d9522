/*
 * Declares an enum with the single constant UNKNOWN, so UNKNOWN is the only value it can hold.
 */
package com.didi.drn.datamodel

enum class DRNInstanceState {
    UNKNOWN
}
