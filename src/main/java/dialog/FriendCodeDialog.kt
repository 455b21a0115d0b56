package dialog

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jaldavan.coral.ui.util.CoralRoundedButton
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper
import com.jaldavan.coral.ui.util.dialog.CoralInformationDialogFragment
import com.jaldavan.znca.R

/**
 * The settings screen's friend-code dialog. [Launcher] shows it in the hosting fragment's child
 * fragment manager under [Launcher.requestKey]; whatever the dialog reports back under that key is
 * handed to [Launcher.onFragmentResult].
 */
class FriendCodeDialog {
    class Launcher(
        private val resultKey: String?,
        private val fragment: Fragment,
        val requestKey: String,
    ) {
        /** The last result the dialog reported, null until it reports one. */
        var lastResult: Bundle? = null
            private set

        /** Shows [message] (empty when null) with an OK button of the given [priority]. */
        fun show(priority: CoralRoundedButton.Priority, message: String?) {
            CoralDialogHelper.Companion.showInformationDialog(
                fragment.childFragmentManager,
                CoralInformationDialogFragment.Config(
                    message ?: "",
                    fragment.getString(R.string.Cmn_Dialog_Button_Ok),
                    priority,
                    null,
                ),
                true,
            )
        }

        fun onFragmentResult(requestKey: String, result: Bundle) {
            if (requestKey == this.requestKey || requestKey == resultKey) {
                lastResult = result
            }
        }
    }
}
