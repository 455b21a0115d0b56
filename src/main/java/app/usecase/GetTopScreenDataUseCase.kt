/*
 * Refreshes the top screen data by fetching friends, game web services and events at the same
 * time, then sends a refresh signal and finally calls the caller's callback. A Mutex keeps
 * refreshes one at a time, so a second invoke suspends until the running one ends, and isRunning
 * reports whether that lock is held. Each fetch catches its own failure and passes it to
 * postError, which remembers one error per refresh and publishes it on the error LiveData. The
 * remembered error is cleared when each refresh starts.
 */
package app.usecase

import androidx.lifecycle.MutableLiveData
import errors.AuthException as ApiException
import errors.NetworkErrorType as ErrorCode
import errors.NetworkException as GenericApiException
import event.Event2
import app.repository.EventRepository
import app.repository.FriendRepository
import app.repository.GameWebServiceRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

interface GetTopScreenDataUseCase {
    fun invoke(scope: CoroutineScope = GlobalScope, onResult: () -> Unit = {})

    fun isRunning(): Boolean
    fun getRefreshSignals(): MutableLiveData<Event2<Unit>>
    fun getErrors(): MutableLiveData<Event2<ApiException>>

    /**
     * The Java form of invoke() with its default arguments (GlobalScope, no callback).
     */
    object Defaults {
        @JvmStatic
        fun execute(useCase: GetTopScreenDataUseCase) {
            useCase.invoke()
        }
    }

    class GetTopScreenDataUseCaseImpl(
        private val friendRepository: FriendRepository,
        private val gameWebServiceRepository: GameWebServiceRepository,
        private val eventRepository: EventRepository
    ) : GetTopScreenDataUseCase {

        companion object

        // Read and written only inside postError's synchronized block; a non-null value blocks
        // further errors until the next refresh clears it.
        private var error: ApiException? = null
        private val mutableRefreshSignals = MutableLiveData<Event2<Unit>>()
        override fun getRefreshSignals(): MutableLiveData<Event2<Unit>> = mutableRefreshSignals

        private val mutableErrors = MutableLiveData<Event2<ApiException>>()
        override fun getErrors(): MutableLiveData<Event2<ApiException>> = mutableErrors

        private val mutex = Mutex()
        // True while a refresh holds the mutex, which covers the fetches and the refresh signal
        // but not onResult.
        override fun isRunning(): Boolean {
            return mutex.isLocked
        }

        override fun invoke(scope: CoroutineScope, onResult: () -> Unit) {
            scope.launch {
                mutex.withLock {
                    // Cleared first so an error left from an earlier refresh cannot suppress this
                    // refresh's first error.
                    postError(null)
                    // The three fetches run concurrently as children of this coroutine, and each
                    // load catches its own failure, so awaitAll returns once all three have
                    // finished, even if some failed.
                    listOf(
                        async { loadFriends() },
                        async { loadGameServices() },
                        async { loadEvents() }
                    ).awaitAll()
                    // Sent even when a fetch failed, so observers refresh with whatever data did
                    // load.
                    mutableRefreshSignals.postValue(Event2(Unit))
                }
                // Called after the mutex is released, so isRunning is already false when onResult
                // runs.
                onResult()
            }
        }

        private suspend fun loadFriends() {
            try {
                friendRepository.getFriends()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                postError(e)
            }
        }

        private suspend fun loadGameServices() {
            try {
                gameWebServiceRepository.getGameWebServices()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                postError(e)
            }
        }

        private suspend fun loadEvents() {
            try {
                eventRepository.getActiveEvent(false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                postError(e)
            }
        }

        // Only the first error of a refresh is published; null resets it
        private fun postError(e: Throwable?) {
            // Locks on the use case because the concurrent loads may call this at the same time.
            synchronized(this) {
                if (e != null) {
                    if (error != null) return
                    // For example, an IOException with message m is published as
                    // GenericApiException(ErrorCode.Unknown, m), while an ApiException is
                    // published as it is.
                    val apiException = if (e is ApiException) e else GenericApiException(ErrorCode.Unknown, e.message)
                    mutableErrors.postValue(Event2(apiException))
                    error = apiException
                } else {
                    error = null
                }
            }
        }
    }
}
