/*
 * Shows a dialog for one voice chat member, built from a Config read from the fragment arguments.
 * The action button runs ConfirmMuteAction, which toggles the member's mute only while the voice
 * chat is connected. The close button runs PostMuteStateAction, which posts the member as a dialog
 * event on the activity-scoped view model. Both actions then call postDelayedAction. The dialog
 * dismisses itself on pause and whenever startEnabled is false, and onDismiss clears the
 * companion's instance.
 */
package com.jaldavan.coral.ui.voicechat

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.databinding.VoiceChatMuteBaseBinding
import app.ui.BundleKt
import event.Event2
import app.ui.Debouncer
import app.voicechat2.ToggleUserMute
import app.voicechat2.VoiceChatMuteDialogBase
import coral.voip.VoipUser
import coral.voip.VoiceChatUser
import com.jaldavan.coral.models.VoiceChatModel
import com.jaldavan.znca.R
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

class VoiceChatMuteDialogFragment : VoiceChatMuteDialogBase() {

  /**
   * Scoped to the activity, so this fragment reads and writes the same startEnabled and
   * dialogEvents as the activity.
   */
  private val viewModel: VoiceChatAcceptableActivityViewModel by activityViewModels()
  lateinit var appUiInterlock: Debouncer

  override fun onPause() {
    super.onPause()
    // Dismissing on every pause keeps the dialog from staying open across a pause.
    dismiss()
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    super.onCreateDialog(savedInstanceState)
    isCancelable = true
    // Any false value, including one already held when observation starts, closes the dialog.
    viewModel.startEnabled.observe(this) { isIdle ->
      if (!isIdle) dismiss()
    }
    return Dialog(requireActivity(), R.style.CoralStyle_Dialog).apply {
      val binding = VoiceChatMuteBaseBinding.inflate(
        requireActivity().layoutInflater,
        null,
        false
      ).apply {
        // The cast throws if the arguments or the Config under ARG_CONFIG are missing, so callers
        // must supply both.
        val config =
          arguments?.let { BundleKt.getSerializableCompat(it, Config.ARG_CONFIG, Config::class.java) } as Config
        this.muteConfig = config
        this.actionButton.setOnClickListener { ConfirmMuteAction(this@VoiceChatMuteDialogFragment, config).invoke() }
        this.closeButton.setOnClickListener { PostMuteStateAction(this@VoiceChatMuteDialogFragment, config).invoke() }
        this.primaryButton.setOnClickListener { this@VoiceChatMuteDialogFragment.dismiss() }
        animateEntrance(dialogRoot, null)
      }
      setContentView(binding.root)
      // Touches outside do not close it, while isCancelable still lets the back button close it.
      setCanceledOnTouchOutside(false)
      setDialogWidth(this)
      setDialogDimAmount(this)
    }
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Runs on every dismissal, whatever closed the dialog.
    instance = null
  }

  /**
   * The voice chat member shown in the dialog, passed in the fragment arguments.
   */
  @Serializable
  data class Config(
    val id: Long,
    val userName: String,
    @JvmField val imageUri: String?,
    @JvmField val localMuted: Boolean
  ) : java.io.Serializable {

    /** The name the dialog shows, as the binding reads it. */
    @kotlinx.serialization.Transient @JvmField val displayName: String = userName

    companion object {
      /**
       * The arguments key; "config" is used only if simpleName is null.
       */
      val ARG_CONFIG: String = Config::class.simpleName ?: "config"
    }
  }

  /**
   * Toggles the member's mute state while the voice chat is connected, then closes the dialog.
   */
  class ConfirmMuteAction(
    private val fragment: VoiceChatMuteDialogFragment,
    private val config: Config
  ) : () -> Unit {

    override fun invoke() {
      val viewModel = fragment.viewModel
      val id = config.id
      // Launched in the view model's scope, so the toggle can outlive the dialog; in any other
      // state nothing is toggled, but postDelayedAction still runs.
      if (viewModel.voiceChatModel.state.value == VoiceChatModel.VoiceChatState.CONNECTED) {
        viewModel.viewModelScope.launch {
          ToggleUserMute(viewModel, id).invoke()
        }
      }
      fragment.postDelayedAction(null)
    }
  }

  /**
   * Posts the member to be shown in the user dialog, then closes this dialog.
   */
  class PostMuteStateAction(
    private val fragment: VoiceChatMuteDialogFragment,
    private val config: Config
  ) : () -> Unit {

    override fun invoke() = with(config) {
      // Only the name, image and id come from the config; the other VoipUser fields are fixed
      // values.
      fragment.viewModel.dialogEvents.value = Event2(VoiceChatUser(
        userName,
        imageUri,
        VoipUser(id, 0, false, 0L)
      ))
      fragment.postDelayedAction(null)
    }
  }

  companion object {
    val TAG: String? = VoiceChatMuteDialogFragment::class.simpleName

    var instance: VoiceChatMuteDialogFragment? = null
  }
}
