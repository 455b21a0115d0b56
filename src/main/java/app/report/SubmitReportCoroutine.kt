/*
 * Submits a report about a user from the state held in a ReportViewModel, and can be launched
 * directly as a suspend block over a CoroutineScope. run raises the in-progress flag, reads and
 * checks the inputs, and calls UserModel.reportUser. On success it clears the flag and posts a
 * submitted event. Any exception clears the flag and posts the exception as an error event.
 */
package app.report

import app.account.UserModel
import event.Event2
import com.jaldavan.coral.ui.report.ReportViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SubmitReportCoroutine(private val viewModel: ReportViewModel) : suspend (CoroutineScope) -> Unit {
    /** Java callers launch it as a coroutine block: `new SubmitReportCoroutine(viewModel, null)`. */
    constructor(viewModel: ReportViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run()  {
        viewModel.mutableInProgress.value = true
        try {
            val userId = viewModel.selectedId ?: throw IllegalStateException("User id is not set")
            val category = viewModel.category.also {
                // A category of 0 counts as unset; like a missing id, this throw is caught below
                // and reported through mutableError.
                if (it == 0) throw IllegalArgumentException("Category is not set")
            }
            val answers = viewModel.reportDetail
            // A null input text becomes an empty comment, so only the id and category can block
            // submission.
            val comment = viewModel.inputText.value.orEmpty()
            UserModel.reportUser(userId, category, answers, comment)
            viewModel.mutableInProgress.value = false
            viewModel.mutableSubmitted.value = Event2(true)
        } catch (e: Exception) {
            viewModel.mutableInProgress.value = false
            viewModel.mutableError.value = Event2(e)
        }
    }
}
