package tasks

import app.login.tasks.GetAnnouncementCoroutine
import com.jaldavan.coral.ui.login.LoginViewModel

// Runs after a sign-in succeeded (retryEvent): loads the announcements, whose arrival moves the
// login screen on to the welcome screen.
class LoginRetryCoroutine(private val viewModel: LoginViewModel) {
    suspend fun run() {
        GetAnnouncementCoroutine(viewModel).run()
    }
}
