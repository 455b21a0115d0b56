/*
 * Shows a message in the app's information dialog with an OK button, in the activity's fragment
 * manager: setMessage, then build, then show.
 */
package dialog

import androidx.fragment.app.FragmentActivity
import com.jaldavan.coral.ui.util.CoralRoundedButton
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper
import com.jaldavan.coral.ui.util.dialog.CoralInformationDialogFragment
import com.jaldavan.znca.R

class ErrorDialogBuilder(private val activity: FragmentActivity) {
    private var message: String = ""
    private var config: CoralInformationDialogFragment.Config? = null

    fun setMessage(message: String?) {
        this.message = message ?: ""
    }

    fun build() {
        config = CoralInformationDialogFragment.Config(
            message,
            activity.getString(R.string.Cmn_Dialog_Button_Ok),
            CoralRoundedButton.Priority.PrimaryRed,
            null
        )
    }

    fun show() {
        val built = config ?: return
        CoralDialogHelper.Companion.showInformationDialog(activity.supportFragmentManager, built, true)
    }
}
