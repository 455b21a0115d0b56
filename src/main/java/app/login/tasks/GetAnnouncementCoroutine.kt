/*
 * Fetches the announcement list from the shared AnnouncementModel and publishes it once to the
 * view model's announcementsEvent; any exception from the fetch goes to genericErrorEvent instead.
 */
package app.login.tasks

import app.account.AnnouncementModel
import event.Event2
import com.jaldavan.coral.ui.login.LoginViewModel

// This class fetches the announcement list.
class GetAnnouncementCoroutine(private val viewModel: LoginViewModel) {
    suspend fun run() {
        try {
            val announcementModel = AnnouncementModel.getInstance()
            val result = announcementModel.fetchAnnouncementList(false)
            viewModel.announcementsEvent.value = Event2(result)
        } catch (exception: Exception) {
            viewModel.genericErrorEvent.value = Event2(exception)
        }
    }
}
