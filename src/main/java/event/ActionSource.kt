package event

import android.os.Looper
import androidx.lifecycle.MediatorLiveData

/**
 * Source of the actions a view model asks its screens to run: [post] publishes an action on
 * [events], and a screen calls [record] once it has handled it.
 */
class ActionSource<T>(var handledCount: Int) {

    /** The actions, the latest one as the value. */
    val events = MediatorLiveData<T>()

    /** The action handled last, or null before any. */
    var lastHandled: T? = null
        private set

    /** Publishes [action]: set at once on the main thread, posted from other threads. */
    fun post(action: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            events.value = action
        } else {
            events.postValue(action)
        }
    }

    fun sendEvent(action: T) = post(action)

    /** Notes that [action] was handled; [events] keeps its value. */
    fun record(action: T) {
        lastHandled = action
        handledCount++
    }
}
