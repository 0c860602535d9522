/*
 * A callback interface with a single method, onSubmitCommit.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces

interface SubCommitListener {
    fun onSubmitCommit()
}
