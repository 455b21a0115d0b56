/*
 * Loads the top-screen data by running the friend, game web service and active-event fetches
 * concurrently under a mutex, then posts a completion event on resultView. Each fetch catches its
 * own failure and passes it to reportError, which posts at most one error per load on errorFlow.
 */
package app.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.error.AuthException
import app.error.ErrorType
import app.error.NetworkException
import app.event.Event2
import app.repository.EventRepository
import app.repository.FriendRepository
import app.repository.GameWebServiceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class GetTopScreenDataUseCaseImpl(
    private val friendRepository: FriendRepository,
    private val gameWebServiceRepository: GameWebServiceRepository,
    private val eventRepository: EventRepository
) : GetTopScreenDataUseCase {

    private val resultFlow = MutableLiveData<Event2<Unit>>()
    override val resultView: LiveData<Event2<Unit>>
        get() = resultFlow
    private val errorLiveData = MutableLiveData<Event2<AuthException>>()
    override val errorFlow: LiveData<Event2<AuthException>>
        get() = errorLiveData

    /**
     * Holds the first error of the current load; while it is non-null, later errors are dropped
     * until the next load clears it.
     */
    private var error: AuthException? = null
    /**
     * A second load call suspends here until the running load releases the lock.
     */
    private val lock = Mutex()

    override val isRunning: Boolean
        get() {
            return lock.isLocked
        }

    /**
     * @param scope CoroutineScope
     * @param onResult 数据获取完成后执行
     */
    override fun load(
        scope: CoroutineScope,
        onResult: () -> Unit
    ) {
        scope.launch {
            lock.withLock {
                // Clears the previous load's error so that this load's first failure can be
                // posted.
                reportError(null)
                val tasks = listOf(
                    async { loadFriends() },
                    async { loadGameWebServices() },
                    async { loadEvents() }
                )
                // Every task catches Throwable itself, so repository failures do not make awaitAll
                // throw, and resultView is posted even after failed fetches.
                tasks.awaitAll()
                resultFlow.postValue(Event2(Unit))
            }
            // onResult runs after the lock is released.
            onResult()
        }
    }

    private fun reportError(e: Throwable?) {
        // The three async tasks can report at the same time, and this block keeps the check and
        // the set of error together.
        synchronized(this@GetTopScreenDataUseCaseImpl) {
            if (e != null) {
                if (error != null) return
                // A Throwable that is not an AuthException is wrapped as a NetworkException of
                // type Unknown that keeps its message.
                val authException = (e as? AuthException)
                    ?: NetworkException(type = ErrorType.Unknown, message = e.message)
                errorLiveData.postValue(Event2(authException))
                error = authException
            } else {
                error = null
            }
        }
    }

    private suspend fun loadFriends() {
        try {
            friendRepository.getFriends()
        } catch (e: Throwable) {
            reportError(e)
        }
    }

    private suspend fun loadGameWebServices() {
        try {
            gameWebServiceRepository.getGameWebServices()
        } catch (e: Throwable) {
            reportError(e)
        }
    }

    private suspend fun loadEvents() {
        try {
            eventRepository.getActiveEvent(false)
        } catch (e: Throwable) {
            reportError(e)
        }
    }

    companion object
}
