package app.ui

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import event.Event2
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred

/**
 * A request/response channel between a view model and its screen: [request] posts the request as
 * an event on [liveData] and suspends until the observer answers with [send].
 */
class EventChannel<Req, Resp> {

    private val events = MutableLiveData<Event2<Req>>()

    /** The requests, each handed out once to the observer. */
    val liveData: LiveData<Event2<Req>> = events

    private val pending = AtomicReference<CompletableDeferred<Resp>?>(null)

    /** Posts [value] as a request and waits for the answer given to [send]. */
    suspend fun request(value: Req): Resp {
        val answer = CompletableDeferred<Resp>()
        pending.set(answer)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            events.value = Event2(value)
        } else {
            events.postValue(Event2(value))
        }
        return answer.await()
    }

    /** Answers the waiting request; with none waiting the answer is dropped. Any thread may call it. */
    fun send(value: Resp) {
        pending.getAndSet(null)?.complete(value)
    }
}
