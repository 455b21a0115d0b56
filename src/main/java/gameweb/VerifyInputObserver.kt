/*
 * Tells the user that images cannot be saved because storage access was refused (the download
 * view model's permissionDenied event, posted below Android 10 only).
 */
package gameweb

import com.jaldavan.coral.ui.gameweb.GameWebActivity
import com.jaldavan.coral.ui.util.CoralRoundedButton
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper
import com.jaldavan.coral.ui.util.dialog.CoralInformationDialogFragment
import com.jaldavan.znca.R

class VerifyInputObserver(private val activity: GameWebActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val config = CoralInformationDialogFragment.Config(
            activity.getString(R.string.Error_Dialog_Message_Photo_Disabled_Error),
            activity.getString(R.string.Error_Dialog_Button_Close),
            CoralRoundedButton.Priority.Secondary,
            null
        )
        CoralDialogHelper.Companion.showInformationDialog(activity.supportFragmentManager, config, true)
    }
}
