package app.qr2;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.y0;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.v_2;

import analytics.event.AnalyticsEvent;
import analytics.event.AnalyticsTracker;
import app.databinding.QrCodeScannerBinding;
import app.ui.PermissionRequester;
import com.jaldavan.coral.ui.gameweb.jsbridge.data.QRCodeReadResult;
import com.jaldavan.coral.ui.gameweb.qr.QRCodeScannerViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.coral.ui.voicechat.VoiceChatBaseActivity;
import com.jaldavan.znca.R;
import common.BarcodeFormat;
import common.CoroutineBuilders;
import content.ContextCompat;
import core.Unit;
import decoder.DefaultDecoderFactory;
import event.Event;
import helpers.SerializationHelpers;
import insets.InsetsController;
import json.JsonDecoder;
import jvm.Intrinsics;
import jvm.Reflection;
import services.AppServices;

/**
 * The QR scanning screen. Its view model's store and factory come from the host activity, so the
 * view model's state outlives this fragment.
 */
public final class QRCodeReaderFragment extends BaseQRCodeReaderFragment {
    public static final Companion Companion = new Companion();
    public QrCodeScannerBinding binding;
    public final l0_2 viewModel;
    public final PermissionRequester permissionRequester;

    public QRCodeReaderFragment() {
        super();
        // Reading this lazy before the fragment is attached throws, because all three suppliers
        // call requireActivity(). The resulting view model is shared with other fragments of the
        // same activity.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(QRCodeScannerViewModel.class), new ViewModelStoreLambda(this), new ViewModelOwnerLambda(this), new ViewModelFactoryLambda(this));
        this.permissionRequester = new PermissionRequester(this);
    }

    @Override
    public final void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);
        // Cleared on every create, so a flag left in the activity-scoped view model by an earlier
        // scan does not suppress the CANCELLED result in E().
        this.getViewModel().hasPendingRedirect = false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentActivity hostActivity = this.j();
        VoiceChatBaseActivity activity = hostActivity instanceof VoiceChatBaseActivity ? (VoiceChatBaseActivity) hostActivity : null;
        if (activity != null) {
            // Dialogs are turned off on a voice-chat host while the scanner is shown, and turned
            // back on in F(). Other hosts are left untouched.
            activity.dialogEnabled = false;
        }
        QrCodeScannerBinding binding = (QrCodeScannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qr_code_scanner, container, false, null);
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
        // Only QR codes are decoded. Every other barcode format is ignored.
        DefaultDecoderFactory decoderFactory = new DefaultDecoderFactory(CoroutineBuilders.setOf(BarcodeFormat.QR_CODE));
        binding.barcodeView.setDecoderFactory(decoderFactory);
        CoralNavigationBar navigationBar = binding.navigationBar;
        // Type 1 in ClickDispatcher cancels the scan through the view model's interlock.
        navigationBar.setOnLeftButtonClickListener(new ClickDispatcher(1, this));
        binding.setViewModel(this.getViewModel());
        binding.o0(this.s());
        this.binding = binding;
        QRCodeScannerViewModel viewModel = this.getViewModel();
        LiveData navigateBackEvent = viewModel.navigateBackEvent;
        y0 owner = this.s();
        OpenSettingsLambda lambda = new OpenSettingsLambda(this);
        navigateBackEvent.observe(owner, new ObserverWrapper(lambda));
        v_2<Event<Unit>> retryEvent = viewModel.retryEvent;
        y0 owner2 = this.s();
        Event.Companion.observe(retryEvent, owner2, new ResumeScanLambda(this));
        Event.Companion.observe(viewModel.closeEvent, this.s(), new PauseScanLambda(this));
        // The callback drops the grant result. K() checks the permission again on every resume.
        this.permissionRequester.requestPermission(this.requireActivity(), "android.permission.CAMERA", CameraPermissionLambda.INSTANCE);
        QrCodeScannerBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = binding2.x0;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void E() {
        S = true;
        QRCodeScannerViewModel viewModel = this.getViewModel();
        // The CANCELLED result is posted once: either here, or by CancelScanLambda, which sets
        // hasPendingRedirect first.
        if (!viewModel.hasPendingRedirect) {
            JsonDecoder decoder = JsonDecoder.Default;
            QRCodeReadResult result = new QRCodeReadResult("CANCELLED", null, null);
            String readResultData = decoder.encodeToString(SerializationHelpers.serializer(decoder.serializersModule, Reflection.typeOf(QRCodeReadResult.class)), result);
            Event.Companion.post(viewModel.errorMessageEvent, readResultData);
        }
    }

    @Override
    public final void F() {
        S = true;
        FragmentActivity hostActivity = this.j();
        VoiceChatBaseActivity activity = hostActivity instanceof VoiceChatBaseActivity ? (VoiceChatBaseActivity) hostActivity : null;
        if (activity != null) {
            activity.dialogEnabled = true;
        }
        Activity activity1 = this.requireActivity();
        Window window = activity1.getWindow();
        View view = window.getDecorView();
        // Light status-bar appearance is switched off on every API level. Only the helper class
        // differs by version.
        int sdkInt = Build.VERSION.SDK_INT;
        // Pick the insets controller implementation for the running API level.
        (sdkInt >= 30 ? new InsetsController.Api30Impl(window)
                : sdkInt >= 26 ? new InsetsController.Api26Impl(window, view)
                : new InsetsController.BaseImpl(window, view))
                .setLightStatusBars(false);
    }

    @Override
    public final void J() {
        S = true;
        QrCodeScannerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // Makes the same barcode view call that PauseScanLambda makes on the close event.
            binding.barcodeView.p.c();
        }
    }

    @Override
    public final void K() {
        S = true;
        AnalyticsTracker.Companion.track(new AnalyticsEvent.GenericEvent(37));
        View rootView = this.U;
        if (rootView != null) {
            rootView.bringToFront();
        }
        QRCodeScannerViewModel viewModel = this.getViewModel();
        // 0 is PackageManager.PERMISSION_GRANTED. The check runs on every resume because the user
        // may have changed the permission in system settings while away.
        boolean hasCameraPermission = ContextCompat.checkSelfPermission(this.U(), "android.permission.CAMERA") == 0;
        CoroutineBuilders.launch(SerializationHelpers.viewModelScope(viewModel), null, 0, new OnFragmentResumeAction(hasCameraPermission, viewModel, null), 3);
        AppServices.setUpActivity(this.requireActivity());
    }

    /**
     * The first call creates or fetches the activity-scoped view model.
     */
    public final QRCodeScannerViewModel getViewModel() {
        return (QRCodeScannerViewModel) this.viewModel.getValue();
    }

    public static final class Companion {
    }
}
