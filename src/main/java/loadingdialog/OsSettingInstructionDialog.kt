/*
 * A dialog fragment that explains a needed OS setting before the user is sent to it. Builder puts
 * string resource ids, a button priority and a request key into the arguments and shows the dialog
 * on either an activity's or a settings fragment's fragment manager. onCreateDialog inflates the
 * layout, fills the views from those arguments and wires both buttons. Every dismissal posts an
 * empty fragment result under the request key, which Builder.onFragmentResult turns into the
 * onResult call. OpenAppSettings opens this app's details page in system settings.
 */
package loadingdialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import app.ui.BundleKt
import app.ui.click.ViewClickDispatcher
import com.jaldavan.coral.ui.setting.SettingFragment
import com.jaldavan.coral.ui.util.CoralRoundedButton
import com.jaldavan.znca.R
import app.walkthrough.ActionClickListener
import app.ui.Debouncer

/**
 * 直接Intentを送信するのではなく、Intent送信前にユーザーに案内をするためのダイアログ。
 */
class OsSettingInstructionDialog : HiltOsSettingInstructionDialog() {

    @JvmField
    var appUiInterlock: Debouncer? = null

    /**
     * Read lazily, first on dismiss. It throws IllegalArgumentException when arguments or
     * RequestKey are absent.
     */
    private val requestKey: String by lazy {
        this@OsSettingInstructionDialog.arguments?.getString("RequestKey")
            ?: throw IllegalArgumentException("RequestKey must be specified")
    }

    /**
     * The view lookups are nested, and missingId moves ahead before each one. So if change and
     * close are found but the message view is not, the error names message_text_view.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.CoralStyle_Dialog)
        val view = LayoutInflater.from(dialog.context)
            .inflate(R.layout.fragment_coral_os_setting_instruction_dialog, null, false)
        // 見つからなかったビューのID
        var missingId = R.id.change_setting_button
        val changeSettingButton =
            view.findViewById<View>(R.id.change_setting_button) as CoralRoundedButton?
        if (changeSettingButton != null) {
            missingId = R.id.close_button
            val closeButton =
                view.findViewById<View>(R.id.close_button) as CoralRoundedButton?
            if (closeButton != null) {
                missingId = R.id.message_text_view
                val messageTextView =
                    view.findViewById<View>(R.id.message_text_view) as TextView?
                if (messageTextView != null) {
                    missingId = R.id.title_text_view
                    val titleTextView =
                        view.findViewById<View>(R.id.title_text_view) as TextView?
                    if (titleTextView != null) {
                        val root = view as ConstraintLayout
                        val arguments = this@OsSettingInstructionDialog.arguments
                        // With no arguments, the texts keep the layout's defaults and the button
                        // priority is left unchanged.
                        if (arguments != null) {
                            titleTextView.text = getString(arguments.getInt("Title"))
                            messageTextView.text = getString(arguments.getInt("Description"))
                            changeSettingButton.text = getString(arguments.getInt("ButtonText"))
                            // The non-null cast throws if ButtonPriority is absent from the
                            // arguments.
                            changeSettingButton.priority = BundleKt.getSerializableCompat(
                                arguments,
                                "ButtonPriority",
                                CoralRoundedButton.Priority::class.java
                            ) as CoralRoundedButton.Priority
                        }
                        changeSettingButton.setOnClickListener(ViewClickDispatcher(0, this))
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
        // getResourceName gives the full package:type/name form for the error message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posted on every dismissal, whichever button or gesture closed the dialog; the result
        // bundle carries no data.
        setFragmentResult(requestKey, Bundle())
    }

    /**
     * Implements () -> Unit so it can be passed wherever a plain click action is expected.
     */
    class OpenAppSettings(private val fragment: OsSettingInstructionDialog) : () -> Unit {

        override fun invoke() {
            // The package: scheme with this app's package name targets its own details screen.
            val uri = Uri.parse("package:" + fragment.requireContext().packageName)
            fragment.startActivity(
                Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri)
            )
        }
    }

    /**
     * Exactly one of activityHost and fragmentHost must be non-null.
     */
    class Builder(
        private val activityHost: FragmentActivity?,
        private val fragmentHost: SettingFragment?,
        private val requestKey: String
    ) {

        /**
         * Set by show and read by onFragmentResult; a second show replaces it.
         */
        private var onResult: (() -> Unit)? = null

        fun show(
            buttonPriority: CoralRoundedButton.Priority,
            onResult: (() -> Unit)?
        ) {
            this.onResult = onResult
            val dialog =
                OsSettingInstructionDialog().apply {
                    // Title, description and button text are fixed resource ids; only the priority
                    // and request key vary per call.
                    arguments = (
                        bundleOf(
                            "Title" to R.string.PhotoLibrary_WaitingPermission_Title,
                            "Description" to R.string.PhotoLibrary_WaitingPermission_Description,
                            "ButtonText" to R.string.PhotoLibrary_WaitingPermission_ChangeSetting,
                            "ButtonPriority" to buttonPriority,
                            "RequestKey" to this@Builder.requestKey
                        )
                    )
                }
            // Both hosts null or both non-null ends in IllegalStateException.
            val fragmentManager =
                if (activityHost != null && fragmentHost == null) {
                    activityHost.supportFragmentManager
                } else if (fragmentHost != null && activityHost == null) {
                    fragmentHost.childFragmentManager
                } else {
                    throw IllegalStateException()
                }
            dialog.show(fragmentManager, "m")
        }

        /** Runs the onResult given to show() when the dialog posts its result under requestKey. */
        fun onFragmentResult(requestKey: String, result: Bundle) {
            // Results under other keys are ignored, and a null onResult does nothing.
            if (requestKey == this.requestKey) {
                onResult?.invoke()
            }
        }

        companion object
    }

    companion object
}
