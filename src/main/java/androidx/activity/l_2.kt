/*
 * Runs one of six small actions, chosen by p, on the payload q, which each branch casts to the
 * type it needs; a q of the wrong type for its p fails the cast. The actions are: turning on
 * Bluetooth audio routing, requesting a voice chat restart, emitting a navigation event, showing a
 * loading dialog, recording a friend request history item, and resetting a settings fragment's
 * selection.
 */
package androidx.activity

import android.bluetooth.BluetoothManager
import android.os.Build
import androidx.core.os.bundleOf
import com.jaldavan.coral.core.entity.FriendRequestHistoryItem
import com.jaldavan.coral.core.services.voip.VoiceChatService
import com.jaldavan.coral.ui.main.MainActivityViewModel
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestFragment
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel
import com.jaldavan.coral.ui.setting.online_presence.SelsaZaSettingFragment
import com.jaldavan.coral.ui.util.dialog.LoadingDialogFragment
import event.Event2
import app.media.AudioRouter

class l_2(
    @JvmField val p: Int,
    @JvmField val q: Any?
) : Runnable {

    override fun run() {
        when (p) {
        13 -> {
            val router = q as AudioRouter
            try {
                val audioManager = router.context
                    .getSystemService("bluetooth") as BluetoothManager
                val adapter = audioManager.adapter
                // Routing is skipped when the device has no Bluetooth adapter or it is switched
                // off.
                if (adapter != null && adapter.isEnabled) {
                    val systemAudioManager = router.audioManager
                    systemAudioManager.setBluetoothScoOn(true)
                    
                    // API 31 and later route through setCommunicationDevice; older releases fall
                    // back to startBluetoothSco.
                    if (Build.VERSION.SDK_INT >= 31) {
                        router.setCommunicationDevice(7)
                    } else {
                        val sdk30AudioManager = router.audioManager
                        sdk30AudioManager.startBluetoothSco()
                    }
                }
            } catch (e: Exception) {
                // Any exception from the service lookup or routing calls is caught here, and the
                // branch ends with no further effect.
                e.toString()
            }
        }

        14 -> {
            val service = q as VoiceChatService
            service.voiceChatModel.requestRestart()
        }

        15 -> {
            val activityViewModel = q as MainActivityViewModel
            val navEvent = activityViewModel.navigationEvents
            Event2.Companion.emit(navEvent)
        }

        16 -> {
            val fragment = q as FriendRequestFragment
            val fragmentManager = fragment.childFragmentManager
            val requestKey = FriendRequestFragment.loadingDialogRequestKey
            val dialog = LoadingDialogFragment()
            // The dialog gets the fragment's request key under "RequestKey" in its arguments.
            val args = bundleOf(Pair("RequestKey", requestKey))
            dialog.arguments = args
            dialog.show(fragmentManager, "c")
        }

        17 -> {
            val viewModel = q as FriendRequestViewModel
            val context = viewModel.friendRequestSource
            if (context != null) {
                // The time is whole seconds by integer division, so 1234567 ms becomes 1234.
                val item = FriendRequestHistoryItem(
                    System.currentTimeMillis() / 1000,
                    viewModel.friendRequestUser.imageUri,
                    context.format(3),
                    viewModel.friendRequestUser.name
                )
                viewModel.friendRequestRepository.add(item)
            }
            // The display text is cleared whether or not a history item was added.
            viewModel.displayText.postValue("")
        }

        else -> {
            // Any p outside 13 to 17 lands here.
            val fragment = q as SelsaZaSettingFragment
            fragment.resetSelection()
        }
    }
    }
}
