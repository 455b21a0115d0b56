/*
 * Lets a coroutine hand a request to the UI through resultLiveData and suspend until the UI
 * answers with postResponse. The mutex keeps at most one request pending at a time.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import event.Event2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class UiSynchronizer<T, S>
{
    val mutex = Mutex()
    val resultLiveData = MutableLiveData<Event2<T>>()
    var pending: Channel<S>? = null

    // Publishes the request and suspends until postResponse delivers the answer.
    suspend fun requestAndWait(t: T): S
    {
        mutex.withLock {
            check(pending == null)
            pending = Channel()
            resultLiveData.value = Event2(t)
            try
            {
                val ret = pending!!.receive()
                return ret
            }
            finally
            {
                // Cleared even on cancellation, so the next request passes the check.
                pending = null
            }
        }
    }

    fun postResponse(s: S)
    {
        // With no request pending, the response is dropped.
        pending?.trySend(s)
    }
}
