/*
 * Entry point for copying the friend-code URL: a stored flag decides whether the one-time
 * CopyUrlAlert appears first or the copy task starts immediately.
 */
package settings.support;

import app.storage.PreferenceStorage;

import com.jaldavan.coral.ui.setting.SettingViewModel;

import core.KotlinUnitObject;
import coroutines.CoroutineBuildersKt;
import events.Event;
import functions.NoArgFunction;
import lambdas.LambdaBase;

public final class ShowFriendCodeUrlAlertAction extends LambdaBase implements NoArgFunction {
    public final SettingViewModel viewModel;

    public ShowFriendCodeUrlAlertAction(SettingViewModel settingViewModel) {
        super(0);
        this.viewModel = settingViewModel;
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        boolean z = true;
        try {
            // A missing key yields false. For example, on first use the alert is posted, and after
            // OK the saver stores true, so the next tap copies directly.
            z = PreferenceStorage.StorageOps.preferences().getBoolean("HasShownFriendCodeURLAlert", false);
        } catch (Throwable th) {
            // On failure the alert is treated as already shown.
        }
        if (!z) {
            // The alert carries a SaveFriendCodeUrlAlertFlag, so in this branch the copy starts
            // only after the user confirms.
            this.viewModel.navigationEvent.post(new Event<>(new CopyUrlAlert(new SaveFriendCodeUrlAlertFlag(this.viewModel))));
        } else {
            this.viewModel.eventHub.progress.show();
            CoroutineBuildersKt.launch(CoroutineBuildersKt.getViewModelScope(this.viewModel), null, 0, new CopyFriendCodeUrlTask(this.viewModel, null), 3);
        }
        return KotlinUnitObject.INSTANCE;
    }
}
