package app.report

import app.account.UserModel
import app.event.Event
import com.jaldavan.coral.ui.report.ReportViewModel

class SubmitReportCoroutine(private val viewModel: ReportViewModel) {
    suspend fun run()  {
        viewModel.loading.value = true
        try {
            val userId = viewModel.userId ?: throw IllegalStateException("User id is not set")
            val category = viewModel.category.also {
                // Zero means no category was chosen; it is rejected before reporting.
                if (it == 0) throw IllegalArgumentException("Category is not set")
            }
            val answers = viewModel.comment
            val comment = viewModel.reportText.value.orEmpty()
            UserModel.reportUser(userId, category, answers, comment)
            viewModel.loading.value = false
            viewModel.submitted.value = Event(true)
        } catch (e: Exception) {
            viewModel.loading.value = false
            viewModel.error.value = Event(e)
        }
    }
}
