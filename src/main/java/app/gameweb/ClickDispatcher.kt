/*
 * Routes a click to one of three behaviours chosen by the action code fixed at construction. The
 * target and payload are cast according to that code, so the caller must pair them correctly or
 * the click throws ClassCastException. Code 0 hides the soft keyboard and closes the game web
 * activity. Code 1 hands an OpenLinkAction carrying the String payload to the fragment tracker's
 * runOnce. Any other code gives a LogoutOkCallback to the logout dialog's postDelayedAction.
 */
package app.gameweb

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import analytics.event.AnalyticsEvent
import analytics.event.AnalyticsTracker
import loadingdialog.LogoutOkCallback
import com.jaldavan.coral.core.entity.GameWebService
import com.jaldavan.coral.ui.gameweb.GameWebActivity
import com.jaldavan.coral.ui.setting.announcement.detail.AnnouncementDetailFragment
import loadingdialog.LogoutDialogFragment
import java.io.Serializable
import kotlin.jvm.internal.Ref

internal class ClickDispatcher(
    private val target: Any,
    private val payload: Serializable,
    private val action: Int
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        // Any value other than 0 or 1, such as 2 or -1, takes the logout branch.
        when (action) {
            0 -> {
                val activity = target as GameWebActivity
                val service = payload as GameWebService
                val currentFocus = activity.currentFocus
                val manager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // With no focused view there is no window token to hide the keyboard from, so this
                // step is skipped.
                if (currentFocus != null) {
                    manager.hideSoftInputFromWindow(
                        currentFocus.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
                // Runs after the keyboard request, so the close happens with the keyboard already
                // dismissed.
                activity.closeGameWeb()
            }
            1 -> (target as AnnouncementDetailFragment).tracker.runOnce(
                AnnouncementDetailFragment.OpenLinkAction(target, payload as String)
            )
            else -> (target as LogoutDialogFragment).postDelayedAction(
                LogoutOkCallback(target, payload as Ref.ObjectRef<String>)
            )
        }
    }
}
