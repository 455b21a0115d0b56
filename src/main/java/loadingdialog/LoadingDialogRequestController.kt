/*
 * Keeps a loading dialog on screen for at least 1000 ms before a hide request goes out. The
 * controller holds the current State, and each State reacts to show() and hide() in two ways. It
 * posts Show or Hide through the sendRequest lambda, which wraps the request in Event2 and posts
 * it to requests. It also hands the next State to StateMachine.setState, which writes it back into
 * state. ShownState runs its transitions in coroutines on Dispatchers.Default behind a Mutex, so
 * they land asynchronously. Completions given to ShownState.hide wait in pendingCallbacks until a
 * ShowRequestState is set.
 */
package loadingdialog

import androidx.lifecycle.MutableLiveData
import event.Event2
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * 読み込み中ダイアログの表示・非表示リクエストを制御する。
 */
class LoadingDialogRequestController {
    /**
     * postValue is used because the timer callback and coroutines call sendRequest off the main
     * thread.
     */
    private val _requests = MutableLiveData<Event2<Request>>()
    val requests = _requests

    /**
     * Starts hidden. The StateMachine callback assigns each new State back here on whatever thread
     * called setState.
     */
    var state: State = ShowRequestState(
        sendRequest = { _requests.postValue(Event2(it)) },
        updateState = StateMachine(onStateChanged = { state = it })
    )
        private set


    /**
     * 読み込み中ダイアログ表示を要求するか否かを表す。
     */
    enum class Request {
        Show,
        Hide
    }

    /**
     * このクラスは以下の状態を持つ。
     *
     *   ・ShowRequest - ダイアログが表示されていない状態。showで「表示したい」リクエストを送信し、Shownへ遷移する。
     *   ・Shown - 「表示したい」リクエストを送信した直後の状態。1000ms経過するまで「隠したい」リクエストの送信を遅らせる。
     *   ・HideRequest - 表示後1000msが経過した状態。hideで「隠したい」リクエストを送信し、ShowRequestへ遷移する。
     */
    interface State {
        fun show()
        /**
         * The completion may be null. A State either runs it now or queues it for the next
         * ShowRequestState.
         */
        fun hide(completion: Completion?)
    }

    // 読み込み中ダイアログが表示されていない状態。
    private class ShowRequestState(
        val sendRequest: (Request) -> Unit,
        val updateState: StateMachine
    ) : State {
        override fun show() {
            sendRequest(Request.Show)
            // The dialog is now visible, so the next state enforces the 1000 ms minimum.
            updateState.setState(ShownState(sendRequest, updateState, 1000))
        }

        override fun hide(completion: Completion?) {
            // Nothing is shown, so no Hide request is needed and the completion runs at once.
            completion?.run()
        }
    }

    // 「表示したい」リクエストを送信した直後の状態。
    // delay経過後、hideが呼ばれていれば「隠したい」リクエストを送信し、呼ばれていなければHideRequestStateへ遷移する。
    private class ShownState(
        val sendRequest: (Request) -> Unit,
        val updateState: StateMachine,
        delay: Long
    ) : State {
        /**
         * Serialises the timer callback, show and hide coroutines, which all read and write phase
         * and replacement.
         */
        val mutex = Mutex()

        // 1: 表示中, 2: showにより再表示済み, 3: hide要求済み, 4: タイマー処理済み
        private var phase: Int = 1
        // The ShownState that replaced this instance when phase became 2.
        private var replacement: ShownState? = null
        /**
         * Scheduled on construction: the first run comes after delay ms and would repeat every
         * 10000 ms, but the first run cancels the timer.
         */
        private val timer: Timer = Timer().apply {
            schedule(
                object : TimerTask() {
                    override fun run() {
                        CoroutineScope(Dispatchers.Default).launch {
                            mutex.lock()
                            try {
                                // Cancelling here keeps the 10000 ms repeat from running again and
                                // meeting phase 4 in the else branch.
                                this@apply.cancel()
                                when (phase) {
                                    1 -> {
                                        // No hide arrived during the delay, so the dialog stays up
                                        // and a later hide can send Hide immediately.
                                        updateState.setState(
                                            HideRequestState(
                                                sendRequest,
                                                updateState
                                            )
                                        )
                                    }

                                    // show already installed a new ShownState, which now owns the
                                    // timing.
                                    2 -> {}

                                    3 -> {
                                        // A hide came during the delay. For example, show at 0 ms
                                        // and hide at 300 ms means Hide is posted at 1000 ms, and
                                        // setting ShowRequestState then runs the queued
                                        // completions.
                                        sendRequest(Request.Hide)
                                        updateState.setState(
                                            ShowRequestState(
                                                sendRequest,
                                                updateState
                                            )
                                        )
                                    }

                                    else -> throw IllegalStateException()
                                }
                                // Phase 4 turns later show and hide calls on this instance into
                                // no-ops.
                                phase = 4
                            } finally {
                                mutex.unlock()
                            }
                        }
                    }
                },
                delay,
                10000
            )
        }

        override fun show() {
            CoroutineScope(Dispatchers.Default).launch {
                mutex.lock()
                try {
                    // In phase 3 this drops the deferred hide on this instance; its completion
                    // stays queued and the new ShownState starts at phase 1.
                    if (phase != 1 && phase != 3) {
                        return@launch
                    }
                    phase = 2
                    // タイマーを止め、表示時間の計測をやり直す
                    timer.cancel()
                    // No Show is sent because the dialog is already visible; only the 1000 ms
                    // count restarts.
                    val next = ShownState(sendRequest, updateState, 1000)
                    replacement = next
                    updateState.setState(next)
                } finally {
                    mutex.unlock()
                }
            }

        }

        override fun hide(completion: Completion?) {
            if (completion != null) {
                // Queued before the coroutine so the completion waits in the shared queue whatever
                // the phase turns out to be.
                synchronized(updateState.pendingCallbacks) {
                    updateState.pendingCallbacks.addLast(completion)
                }
            }
            CoroutineScope(Dispatchers.Default).launch {
                mutex.lock()
                try {
                    if (phase == 2) {
                        // The completion is already queued, so the replacement gets null to avoid
                        // running it twice.
                        replacement?.hide(null)
                        return@launch
                    }
                    if (phase != 1) return@launch
                    phase = 3
                } finally {
                    mutex.unlock()
                }
            }
        }
    }

    // 表示後、最低表示時間が経過した状態。
    // hideが呼ばれたら即座に「隠したい」リクエストを送信する。
    private class HideRequestState(
        val sendRequest: (Request) -> Unit,
        val updateState: StateMachine
    ) : State {
        override fun show() {
            // No Show is sent since the dialog is still visible, but a fresh 1000 ms minimum
            // begins.
            updateState.setState(ShownState(sendRequest, updateState, 1000))
        }

        override fun hide(completion: Completion?) {
            sendRequest(Request.Hide)
            updateState.setState(ShowRequestState(sendRequest, updateState))
            // Runs after setState, so completions queued earlier run before this one.
            completion?.run()
        }
    }

    /**
     * hideの完了時に呼ばれるコールバック
     */
    fun interface Completion {
        fun run()
    }

    class StateMachine(val onStateChanged: (State) -> Unit) {
        /**
         * Shared by every State of one controller and locked on itself whenever touched.
         */
        val pendingCallbacks = ArrayDeque<Completion>()

        fun setState(state: State) {
            onStateChanged.invoke(state)

            // 非表示の状態になったら、保留中のコールバックをすべて実行する
            if (state is ShowRequestState) {
                // Each callback is removed under the lock and run outside it, and the loop drains
                // until empty, including callbacks added meanwhile.
                while (true) {
                    val callback = synchronized(pendingCallbacks) {
                        pendingCallbacks.removeFirstOrNull()
                    } ?: break
                    callback.run()
                }
            }
        }

    }

    companion object
}
