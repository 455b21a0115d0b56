/*
 * Entry point for saving the friend-code QR image: a stored flag decides whether the one-time
 * SaveQrAlert appears first or the save task starts immediately.
 */
package settings.support;

import app.storage.PreferenceStorage;

import com.jaldavan.coral.ui.setting.SettingViewModel;

import core.KotlinUnitObject;
import coroutines.CoroutineBuildersKt;
import events.Event;
import functions.NoArgFunction;
import lambdas.LambdaBase;

public final class ShowFriendCodeQrAlertAction extends LambdaBase implements NoArgFunction {
    public final SettingViewModel viewModel;

    public ShowFriendCodeQrAlertAction(SettingViewModel settingViewModel) {
        super(0);
        this.viewModel = settingViewModel;
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        boolean z = true;
        try {
            // A missing key yields false. For example, on first use the alert is posted, and after
            // OK the saver stores true, so the next tap saves directly.
            z = PreferenceStorage.StorageOps.preferences().getBoolean("HasShownFriendCodeQRAlert", false);
        } catch (Throwable th) {
            // On failure the alert is treated as already shown.
        }
        if (!z) {
            // The alert carries a SaveFriendCodeQrAlertFlag, so in this branch the save starts
            // only after the user confirms.
            this.viewModel.navigationEvent.post(new Event<>(new SaveQrAlert(new SaveFriendCodeQrAlertFlag(this.viewModel))));
        } else {
            this.viewModel.eventHub.progress.show();
            CoroutineBuildersKt.launch(CoroutineBuildersKt.getViewModelScope(this.viewModel), null, 0, new SaveFriendCodeQrTask(this.viewModel, null), 3);
        }
        return KotlinUnitObject.INSTANCE;
    }
}
