package pushnotification

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking

/**
 * Emits an event to the centre's flow from a thread that is not a coroutine (the messaging
 * service's worker thread), waiting until it is delivered or buffered.
 */
fun <T> MutableSharedFlow<T>.emitBlockingEventNotification(value: T) {
    runBlocking {
        emit(value)
    }
}
