package event

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * One-shot wrapper for a value sent through LiveData: the content is handed out once by
 * [getContentIfNotHandled], while [getContent] always returns it.
 */
open class Event2<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /** Returns the content once; later calls return null. */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /** Returns the content, whether or not it was handled. */
    fun getContent(): T = content

    /** Runs [block] with the content if it was not handled yet. */
    fun runIfNotHandled(block: (T) -> Any?) {
        getContentIfNotHandled()?.let { block(it) }
    }

    companion object {
        /** Same object under the name some callers use. */
        @JvmField
        val EventCompanion = this

        /** Observes [liveData] and calls [onEvent] with each content not handled yet. */
        fun <T> observe(liveData: LiveData<out Event2<T>>, owner: LifecycleOwner, onEvent: (T) -> Any?) {
            liveData.observe(owner) { event -> event?.getContentIfNotHandled()?.let { onEvent(it) } }
        }

        fun <T> observeEvent(liveData: LiveData<out Event2<T>>, owner: LifecycleOwner, onEvent: (T) -> Any?) =
            observe(liveData, owner, onEvent)

        fun <T> observeContent(liveData: LiveData<out Event2<T>>, owner: LifecycleOwner, onEvent: (T) -> Any?) =
            observe(liveData, owner, onEvent)

        /** Sends [value] as a new event: set at once on the main thread, posted from others. */
        fun <T> post(liveData: MutableLiveData<Event2<T>>, value: T) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                liveData.value = Event2(value)
            } else {
                liveData.postValue(Event2(value))
            }
        }

        fun <T> postEvent(liveData: MutableLiveData<Event2<T>>, value: T) = post(liveData, value)
        fun <T> postValue(liveData: MutableLiveData<Event2<T>>, value: T) = post(liveData, value)
        fun <T> emit(liveData: MutableLiveData<Event2<T>>, value: T) = post(liveData, value)
        fun <T> emitValue(liveData: MutableLiveData<Event2<T>>, value: T) = post(liveData, value)
        fun <T> send(liveData: MutableLiveData<Event2<T>>, value: T) = post(liveData, value)

        /** Extension form: `liveData.postEvent(value)`. */
        @JvmName("postEventExt")
        fun <T> MutableLiveData<Event2<T>>.postEvent(value: T) = post(this, value)

        /** Sends a Unit event. */
        fun postUnit(liveData: MutableLiveData<Event2<Unit>>) = post(liveData, Unit)
        fun postEvent(liveData: MutableLiveData<Event2<Unit>>) = post(liveData, Unit)
        fun emit(liveData: MutableLiveData<Event2<Unit>>) = post(liveData, Unit)
        fun trigger(liveData: MutableLiveData<Event2<Unit>>) = post(liveData, Unit)
        fun resetEvent(liveData: MutableLiveData<Event2<Unit>>) = post(liveData, Unit)
    }
}
