package loadingdialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bundle.BundleUtils
import app.ui.click.ViewClickDispatcher
import com.jaldavan.coral.ui.setting.SettingFragment
import com.jaldavan.coral.ui.util.CoralRoundedButton
import com.jaldavan.znca.R
import common.CoroutineBuilders
import host.HostActivity
import app.walkthrough.ActionClickListener
import app.ui.Debouncer
import ui.getSerializableCompat

/**
 * 直接Intentを送信するのではなく、Intent送信前にユーザーに案内をするためのダイアログ。
 */
class OsSettingInstructionDialog : BaseCoralDialogFragment() {

    private var binding: Debouncer? = null

    /**
     * Read in `onDismiss`, so dismissing a dialog created without "RequestKey" in its arguments
     * throws.
     */
    private val requestKey: String by lazy {
        this@OsSettingInstructionDialog.u?.getString("RequestKey")
            ?: throw IllegalArgumentException("RequestKey must be specified")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(T(), R.style.CoralStyle_Dialog)
        val view = LayoutInflater.from(dialog.context)
            .inflate(R.layout.fragment_coral_os_setting_instruction_dialog, null, false)
        // 見つからなかったビューのID
        var missingId = R.id.change_setting_button
        val changeSettingButton =
            CoroutineBuilders.findChildViewById(view, R.id.change_setting_button) as CoralRoundedButton?
        if (changeSettingButton != null) {
            missingId = R.id.close_button
            val closeButton =
                CoroutineBuilders.findChildViewById(view, R.id.close_button) as CoralRoundedButton?
            if (closeButton != null) {
                missingId = R.id.message_text_view
                val messageTextView =
                    CoroutineBuilders.findChildViewById(view, R.id.message_text_view) as TextView?
                if (messageTextView != null) {
                    missingId = R.id.title_text_view
                    val titleTextView =
                        CoroutineBuilders.findChildViewById(view, R.id.title_text_view) as TextView?
                    if (titleTextView != null) {
                        val root = view as ConstraintLayout
                        val arguments = this@OsSettingInstructionDialog.u
                        // Without arguments, the layout's default texts and button priority stay
                        // in place.
                        if (arguments != null) {
                            titleTextView.text = r(arguments.getInt("Title"))
                            messageTextView.text = r(arguments.getInt("Description"))
                            changeSettingButton.text = r(arguments.getInt("ButtonText"))
                            // The cast requires a non-null Priority stored under "ButtonPriority".
                            // Otherwise it throws.
                            changeSettingButton.priority = arguments.getSerializableCompat(
                                "ButtonPriority",
                                CoralRoundedButton.Priority::class.java
                            ) as CoralRoundedButton.Priority
                        }
                        changeSettingButton.setOnClickListener(ViewClickDispatcher(16, this))
                        closeButton.setOnClickListener(ActionClickListener(this, 3, dialog))
                        dialog.setContentView(root)
                        animateEntrance(root, null)
                        setDialogDimAmount(dialog)
                        setDialogWidth(dialog)
                        return dialog
                    }
                }
            }
        }
        // Converts the numeric ID to its resource name for a readable message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // An empty result is sent under the request key on every dismiss, whichever button closed
        // the dialog. The caller can only learn that the dialog closed.
        CoroutineBuilders.setFragmentResult(Bundle(), this, requestKey)
    }

    class OpenAppSettings(private val fragment: OsSettingInstructionDialog) : () -> Unit {

        override fun invoke() {
            // The "package:" scheme with this app's package name opens this app's own details page
            // in system settings.
            val uri = Uri.parse("package:" + fragment.U().getPackageName())
            fragment.Y(
                Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri)
            )
        }
    }

    class Builder(
        private val activityHost: HostActivity?,
        private val fragmentHost: SettingFragment?,
        private val requestKey: String
    ) {

        private var onResult: (() -> Unit)? = null

        fun show(
            buttonPriority: CoralRoundedButton.Priority,
            onResult: (() -> Unit)?
        ) {
            this.onResult = onResult
            val dialog =
                OsSettingInstructionDialog().apply {
                    // These keys must match the ones read in `onCreateDialog` and `requestKey`.
                    X(
                        BundleUtils.bundleOf(
                            "Title" to R.string.PhotoLibrary_WaitingPermission_Title,
                            "Description" to R.string.PhotoLibrary_WaitingPermission_Description,
                            "ButtonText" to R.string.PhotoLibrary_WaitingPermission_ChangeSetting,
                            "ButtonPriority" to buttonPriority,
                            "RequestKey" to requestKey
                        )
                    )
                }
            // Exactly one host must be given. Both or neither throws.
            val fragmentManager =
                if (activityHost != null && fragmentHost == null) {
                    activityHost.supportFragmentManager
                } else if (fragmentHost != null && activityHost == null) {
                    fragmentHost.childFragmentManager
                } else {
                    throw IllegalStateException()
                }
            dialog.d0(fragmentManager, "m")
        }

        companion object
    }

    companion object
}
