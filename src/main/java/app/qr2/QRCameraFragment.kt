/*
 * Runs a continuous QR camera scan, hands each decoded text to a GameWebViewModel shared at
 * activity scope, and reacts to that view model's events with animations and dialogs. The flag
 * canHandleQr gates scanning: reset-index and error events clear it, and resetCanHandleAfterDelay
 * sets it back a second after index events 1 or 2. All texts come from a QRCameraResource stored
 * in the arguments under "resource". onResume rechecks the camera permission and hides the
 * permission panel and resumes the scanner only when it is granted, while onPause pauses the
 * scanner.
 */
package app.qr2

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import analytics.event.AnalyticsEvent
import analytics.event.AnalyticsTracker
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper
import app.ui.PermissionRequester
import app.ui.Debouncer
import app.ui.BundleKt
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.jaldavan.coral.core.entity.QRCameraResource
import com.jaldavan.coral.core.entity.QRDialogResource
import com.jaldavan.coral.core.entity.QRErrorDialogResource
import com.jaldavan.coral.ui.gameweb.GameWebViewModel
import com.jaldavan.coral.ui.voicechat.VoiceChatBaseActivity
import java.util.Timer
import kotlin.concurrent.schedule

class QRCameraFragment : Fragment() {

    /**
     * Assigned in onCreateView, so it must run before any lifecycle method that reads these
     * lateinit fields.
     */
    private lateinit var binding: FragmentQrCameraBinding
    private lateinit var barcodeView: DecoratedBarcodeView
    private lateinit var viewModel: GameWebViewModel

    lateinit var appUiInterlock: Debouncer

    /**
     * When false, decoded texts are dropped instead of being sent to executeQR; it is cleared by
     * reset-index and error events.
     */
    var canHandleQr = true

    private val permissionHelper = PermissionRequester(this)

    // region Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = FragmentQrCameraBinding.inflate(inflater, container, false)

        // Scoping the view model to the activity shares one GameWebViewModel with everything else
        // that uses the same owner.
        activity?.let { activity ->
            viewModel = ViewModelProvider(activity)[GameWebViewModel::class.java]
        }

        (activity as? VoiceChatBaseActivity)?.dialogEnabled = false

        // getResource deserializes the arguments on every call, so each text lookup reads the
        // bundle again.
        binding.navigationBar.setTitleText(getResource().messageResources.title)

        binding.searchingTextView.setText(getResource().messageResources.searchingText)
        binding.permissionTitleTextView.setText(getResource().messageResources.permissionTitle)
        binding.permissionDescriptionTextView.setText(getResource().messageResources.permissionDescription)
        binding.permissionButton.setText(getResource().messageResources.permissionButtonText)

        val formats = listOf(BarcodeFormat.QR_CODE)
        barcodeView = binding.barcodeView
        // The decoder factory is limited to QR_CODE, so other barcode formats are not reported.
        barcodeView.getBarcodeView().setDecoderFactory(DefaultDecoderFactory(formats))
        // Runs once per decoded frame; the canHandleQr check keeps a code held in view from
        // calling executeQR again while scanning is blocked.
        val callback = BarcodeCallback { result ->
            if (canHandleQr) {
                val url = result.text
                viewModel.executeQR(url)
            }
        }
        // decodeContinuous keeps decoding after each hit, which is why the callback needs the
        // canHandleQr gate.
        barcodeView.decodeContinuous(callback)

        viewModel.resetIndexEvent.observe(viewLifecycleOwner) { event ->
            val content = event.getContentIfNotHandled() ?: return@observe
            // Scanning stays blocked until resetCanHandleAfterDelay runs after a later index event
            // of 1 or 2.
            canHandleQr = false
            with(binding) {
                checkAnimationLinearLayout.visibility = View.VISIBLE
                // Progress 1f shows the first QR animation at its final frame instead of playing
                // it.
                qr1AnimationView.progress = 1f
            }

            // ダイアログを表示
            QRDialogFragment().apply {
                arguments = bundleOf("resource" to QRDialogResource(
                    getResource().messageResources.dialogTitle,
                    getResource().messageResources.dialogMessage,
                    getResource().messageResources.dialogButtonText,
                    ControllerResumeAction(this@QRCameraFragment)
                ))
            }.show(childFragmentManager, "QRDialogFragment")
        }

        // An error blocks scanning and shows the message in an error dialog whose action holds
        // this fragment.
        viewModel.errorMessageEvent.observe(viewLifecycleOwner) { event ->
            val content = event.getContentIfNotHandled()
            if (content != null) {
                canHandleQr = false

                // ダイアログを表示
                QRErrorDialogFragment().apply {
                    arguments = bundleOf("resource" to QRErrorDialogResource(
                        content,
                        getResource().messageResources.errorButtonText,
                        ControllerRefreshAction(this@QRCameraFragment)
                    ))
                }.show(childFragmentManager, "QRErrorDialogFragment")
            }
        }

        viewModel.indexEvent.observe(viewLifecycleOwner) { event ->
            val content = event.getContentIfNotHandled() ?: return@observe
            // Values 1 and 2 play the check animation plus the second or third QR animation and
            // schedule unblocking; 3 plays only the fourth animation and leaves the gate
            // unchanged; other values do nothing.
            when (content) {
                1 -> {
                    binding.checkAnimationView.playAnimation()
                    binding.qr2AnimationView.playAnimation()
                    resetCanHandleAfterDelay()
                }
                2 -> {
                    binding.checkAnimationView.playAnimation()
                    binding.qr3AnimationView.playAnimation()
                    resetCanHandleAfterDelay()
                }
                3 -> binding.qr4AnimationView.playAnimation()
            }
        }

        binding.navigationBar.setOnLeftButtonClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.permissionButton.setOnClickListener {
            PermissionSettingsAction(this).invoke()
        }
        // The callback takes no action, so the outcome is applied only when onResume runs after
        // the permission prompt closes.
        permissionHelper.requestPermission(
            requireActivity(), Manifest.permission.CAMERA,
            PermissionResultCallback
        )

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        val activity = requireActivity()
        // ステータスバー文字色更新
        val decorView: View = activity.window.decorView
        val wic = WindowInsetsControllerCompat(activity.window, decorView)
        // False requests light status bar icons for a dark background.
        wic.isAppearanceLightStatusBars = false

        // アクティビティ上のダイアログ有効化
        (activity as? VoiceChatBaseActivity)?.dialogEnabled = true
    }

    override fun onPause() {
        super.onPause()
        barcodeView.pause()
    }

    override fun onResume() {
        super.onResume()

        AnalyticsTracker.Companion.logEvent(AnalyticsEvent.GenericEvent(12))

        // Raises this fragment's view above its siblings in the same parent.
        view?.bringToFront()

        val permission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
        val isGranted = permission == PackageManager.PERMISSION_GRANTED

        // For example, after the user grants the camera in settings and returns, the panel hides
        // and scanning resumes.
        binding.permissionLayoutView.isGone = isGranted
        if (isGranted) {
            barcodeView.resume()
        }

        // ダイアログ消去
        CoralDialogHelper.Companion.dismissAll(requireActivity().supportFragmentManager)
    }

    // endregion

    // region Private

    private fun getResource(): QRCameraResource {
        // A missing or null "resource" makes the cast to the non-null type throw.
        return BundleKt.getSerializableCompat(arguments, "resource", QRCameraResource::class.java) as QRCameraResource
    }

    fun resetCanHandleAfterDelay() {
        // Schedules only while scanning is blocked, so an index event that arrives while the gate
        // is open changes nothing.
        if (!canHandleQr) {
            // Each call creates a new non-daemon Timer whose task sets the flag back to true on
            // the timer thread after 1000 ms; two calls within a second schedule two such tasks.
            Timer("CanHandlingQRTimer", false).schedule(1000L) {
                canHandleQr = true
            }
        }
    }

    // endregion
}
