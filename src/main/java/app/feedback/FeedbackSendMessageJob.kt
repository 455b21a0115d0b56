/*
 * Submits the entered feedback as a resumable coroutine step. invoke builds a fresh job through
 * create and starts invokeSuspend. On label 0 that sets loading, makes sure the shared
 * FeedbackModel exists, checks the category and calls postFeedback. If the post suspends, label 1
 * marks where the later resume rejoins. Success clears loading and posts a confirm event, and any
 * exception clears loading and posts an error event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.feedback

import app.account.FeedbackModel
import com.jaldavan.coral.ui.feedback.FeedbackViewModel
import events.Event2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of FeedbackViewModel.sendMessage: posts the entered text with the selected
 * category, then reports success or the error through the view model.
 */
@DebugMetadata(c = "com.jaldavan.coral.ui.feedback.FeedbackViewModel\$sendMessage\$1", f = "FeedbackViewModel.kt", l = [65], m = "invokeSuspend")
class FeedbackSendMessageJob(val viewModel: FeedbackViewModel, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 means not started and 1 means waiting on postFeedback. Any other value is rejected on
     * resume.
     */
    var label:Int = 0
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as FeedbackSendMessageJob).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var error:Exception? = null
        if (label == 0) {
            // This sits outside the try, so a failure passed in at start propagates instead of
            // becoming an error event.
            result.getOrThrow()
            // Loading is set before the try, and every path below clears it again.
            viewModel.loadingSource.value = true
            try {
                if (FeedbackModel.instance == null) {
                    synchronized(FeedbackModel.Companion) {
                        // The second check under the companion's lock stops two threads from each
                        // creating an instance.
                        if (FeedbackModel.instance == null) {
                            FeedbackModel.instance = FeedbackModel()
                        }
                    }
                }
                // Missing input is sent as an empty string rather than treated as an error.
                val str = viewModel.inputText.value ?: ""
                val category = viewModel.category
                // A missing category is reported through errorEventSource, and postFeedback is not
                // called.
                if (category == null) {
                    throw IllegalArgumentException("Category is not set")
                }
                // The label is set before the call so that the resume lands in the else branch.
                this.label = 1
                if (FeedbackModel.postFeedback(str, category.id, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } catch (e: Exception) {
                error = e
            }
        } else {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                // A failed post arrives as a failed Result and is caught as the error.
                result.getOrThrow()
            } catch (e: Exception) {
                error = e
            }
        }
        if (error == null) {
            try {
                viewModel.loadingSource.value = false
                viewModel.confirmEventSource.value = Event2(true)
            } catch (e: Exception) {
                error = e
            }
        }
        if (error != null) {
            viewModel.loadingSource.value = false
            viewModel.errorEventSource.value = Event2(error)
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FeedbackSendMessageJob(viewModel, completion as Continuation<Any?>?)
    }
}
