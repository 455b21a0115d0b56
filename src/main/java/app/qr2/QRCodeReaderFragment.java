/*
 * Shows the camera QR scanner screen, backed by a QRCodeScannerViewModel kept in the host
 * activity's scope. onCreateView inflates the layout, sets texts, limits decoding to QR codes,
 * wires the back button to cancel, and subscribes three lambdas: navigateBackEvent opens app
 * settings, retryEvent resumes the camera and decodes once, closeEvent pauses it. onResume passes
 * camera permission status to the view model through a coroutine, onPause pauses the camera, and
 * onDestroy posts a CANCELLED result unless a cancel already set hasPendingRedirect. The binding
 * field is shared by these methods and the lambdas.
 */
package app.qr2;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;

import analytics.event.AnalyticsEvent;
import analytics.event.AnalyticsTracker;
import app.databinding.QrCodeScannerBinding;
import app.ui.PermissionRequester;
import com.jaldavan.coral.ui.gameweb.jsbridge.data.QRCodeReadResult;
import com.jaldavan.coral.ui.gameweb.qr.QRCodeScannerViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.coral.ui.voicechat.VoiceChatBaseActivity;
import com.jaldavan.znca.R;
import com.google.zxing.BarcodeFormat;
import kotlin.collections.SetsKt;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import event.Event2;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import kotlinx.serialization.json.Json;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class QRCodeReaderFragment extends Fragment {
    public static final Companion Companion = new Companion();
    /**
     * Assigned in onCreateView before any observer is registered; every reader checks it and
     * throws UninitializedPropertyAccessException if it is still null.
     */
    public QrCodeScannerBinding binding;
    /**
     * Resolved on the first getViewModel call from the host activity's store, extras and factory,
     * so the view model outlives this fragment.
     */
    public final ViewModelLazy viewModel;
    public final PermissionRequester permissionRequester;

    public QRCodeReaderFragment() {
        super();
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(QRCodeScannerViewModel.class), new ViewModelStoreLambda(this), new ViewModelOwnerLambda(this), new ViewModelFactoryLambda(this));
        this.permissionRequester = new PermissionRequester(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is activity-scoped, so a true left by an earlier cancel would otherwise
        // suppress this instance's CANCELLED post in onDestroy.
        this.getViewModel().hasPendingRedirect = false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentActivity hostActivity = this.getActivity();
        // Dialogs are disabled only when the host is a VoiceChatBaseActivity; onDestroyView turns
        // them back on.
        VoiceChatBaseActivity activity = hostActivity instanceof VoiceChatBaseActivity ? (VoiceChatBaseActivity) hostActivity : null;
        if (activity != null) {
            activity.setDialogEnabled(false);
        }
        QrCodeScannerBinding binding = (QrCodeScannerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code_scanner, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        String title = this.getString(R.string.QRCodeReaderForCheckIn_Camera_Page_Title);
        binding.navigationBar.setTitleText(title);
        String notice = this.getString(R.string.QRCodeReaderForCheckIn_Camera_Page_Label_Notice);
        binding.messageText.setText(notice);
        String permissionTitle = this.getString(R.string.QRCodeReaderForCheckIn_Camera_WaitingPermission_Title);
        binding.hintText.setText(permissionTitle);
        String permissionDescription = this.getString(R.string.QRCodeReaderForCheckIn_Camera_WaitingPermission_Description);
        binding.statusText.setText(permissionDescription);
        String changeSettingText = this.getString(R.string.QRCodeReaderForCheckIn_Camera_WaitingPermission_ChangeSetting);
        binding.actionButton.setText(changeSettingText);
        // Only QR_CODE is decoded, so other barcode formats in view are not reported.
        DefaultDecoderFactory decoderFactory = new DefaultDecoderFactory(SetsKt.setOf(BarcodeFormat.QR_CODE));
        binding.barcodeView.setDecoderFactory(decoderFactory);
        CoralNavigationBar navigationBar = binding.navigationBar;
        // Type 1 runs CancelScanLambda through the view model's interlock, posting CANCELLED and a
        // reload event.
        navigationBar.setOnLeftButtonClickListener(new ClickDispatcher(1, this));
        binding.setViewModel(this.getViewModel());
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        // Assigned before the observers are registered because PauseScanLambda and
        // ResumeScanLambda read this field when an event arrives.
        this.binding = binding;
        QRCodeScannerViewModel viewModel = this.getViewModel();
        LiveData navigateBackEvent = viewModel.navigateBackEvent;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        OpenSettingsLambda lambda = new OpenSettingsLambda(this);
        // All three subscriptions use the view lifecycle owner, so they are dropped when the view
        // is destroyed and added again by the next onCreateView.
        navigateBackEvent.observe(owner, new ObserverWrapper(lambda));
        MutableLiveData<Event2<Unit>> retryEvent = viewModel.retryEvent;
        LifecycleOwner owner2 = this.getViewLifecycleOwner();
        Event2.Companion.observe(retryEvent, owner2, new ResumeScanLambda(this));
        Event2.Companion.observe(viewModel.closeEvent, this.getViewLifecycleOwner(), new PauseScanLambda(this));
        // Camera access is checked again in onResume with checkSelfPermission, and that result is
        // passed to OnFragmentResumeAction.
        this.permissionRequester.requestPermission(this.requireActivity(), "android.permission.CAMERA", CameraPermissionLambda.INSTANCE);
        QrCodeScannerBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = binding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        QRCodeScannerViewModel viewModel = this.getViewModel();
        // Example: leaving by system back leaves the flag false, so CANCELLED is posted here;
        // leaving through the left button sets it in CancelScanLambda, so this post is skipped and
        // the result is sent once.
        if (!viewModel.hasPendingRedirect) {
            Json decoder = Json.Default;
            QRCodeReadResult result = new QRCodeReadResult("CANCELLED", null, null);
            String readResultData = decoder.encodeToString(QRCodeReadResult.QRCodeReadResultSerializer.INSTANCE, result);
            Event2.Companion.post(viewModel.errorMessageEvent, readResultData);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        FragmentActivity hostActivity = this.getActivity();
        VoiceChatBaseActivity activity = hostActivity instanceof VoiceChatBaseActivity ? (VoiceChatBaseActivity) hostActivity : null;
        if (activity != null) {
            activity.setDialogEnabled(true);
        }
        Activity activity1 = this.requireActivity();
        Window window = activity1.getWindow();
        View view = window.getDecorView();
        int sdkInt = Build.VERSION.SDK_INT;
        // The compat controller picks the implementation for the running API level.
        new WindowInsetsControllerCompat(window, view)
                .setAppearanceLightStatusBars(false);
    }

    @Override
    public final void onPause() {
        super.onPause();
        QrCodeScannerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // Stops the camera while the fragment is not in the foreground; a null binding throws
            // here, so onPause relies on onCreateView having run.
            binding.barcodeView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.GenericEvent(37));
        View rootView = this.getView();
        if (rootView != null) {
            // Moves the root view above its siblings in the parent so the scanner draws on top.
            rootView.bringToFront();
        }
        QRCodeScannerViewModel viewModel = this.getViewModel();
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when camera access is held, so this
        // is true only then.
        boolean hasCameraPermission = ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.CAMERA") == 0;
        // Launched in viewModelScope, so the coroutine is cancelled when the view model is
        // cleared, not when this fragment pauses.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnFragmentResumeAction(hasCameraPermission, viewModel, null));
    }

    public final QRCodeScannerViewModel getViewModel() {
        // The first call creates or fetches the view model through the producer lambdas, which
        // call requireActivity, so it must not run before attach.
        return (QRCodeScannerViewModel) this.viewModel.getValue();
    }

    public static final class Companion {
    }
}
