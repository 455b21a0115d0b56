package app.friendrequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay

// Runs the block and a delay concurrently and waits for both to finish.
suspend fun CoroutineScope.doWithLoadingDialogResults(
    timeoutMillis: Long,
    block: suspend () -> Any?,
): List<Any?> {
    // Result[0] is the block's value and result[1] is always null; it takes at least
    // timeoutMillis.
    return listOf(async { block() }, async { delay(timeoutMillis); null }).awaitAll()
}
