/*
 * Runs block alongside a delayMs timer and waits for both, so the call never returns before
 * delayMs elapses.
 */
package app.friendrequest.ui

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/**
 * Implements the (captured) function from [FriendRequestViewModel.doWithLoadingDialog].
 */
suspend fun DoWithLoadingDialogResults(delayMs: Long, block: suspend () -> Any?): List<Any?> = coroutineScope {
    // Index 0 holds block's result; index 1 is always null.
    buildList {
        add(async { block() })
        add(async {
            delay(delayMs)
            null
        })
    }.awaitAll()
}
