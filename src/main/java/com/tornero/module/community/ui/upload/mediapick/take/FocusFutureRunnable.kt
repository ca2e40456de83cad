/*
 * Runs once a focus-and-metering future has finished and reads its result, so that any failure it
 * holds is swallowed.
 */
package com.tornero.module.community.ui.upload.mediapick.take

import com.google.common.util.concurrent.ListenableFuture

internal class FocusFutureRunnable(private val future: ListenableFuture<*>) : Runnable {
    override fun run() {
        try {
            future.get()
        } catch (e: Exception) {
            // a failed focus request is ignored
        }
    }
}
