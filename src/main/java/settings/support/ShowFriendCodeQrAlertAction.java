/*
 * Entry point for saving the friend-code QR image: a stored flag decides whether the one-time
 * SaveQrAlert appears first or the save task starts immediately.
 */
package settings.support;

import app.storage.PreferenceStorage;

import com.jaldavan.coral.ui.setting.SettingViewModel;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import event.Event2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ShowFriendCodeQrAlertAction extends Lambda<Unit> implements Function0<Unit> {
    public final SettingViewModel viewModel;

    public ShowFriendCodeQrAlertAction(SettingViewModel settingViewModel) {
        super(0);
        this.viewModel = settingViewModel;
    }

    @Override // functions.NoArgFunction
    public final Unit invoke() {
        boolean z = true;
        try {
            // A missing key yields false. For example, on first use the alert is posted, and after
            // OK the saver stores true, so the next tap saves directly.
            z = PreferenceStorage.Companion.preferences().getBoolean("HasShownFriendCodeQRAlert", false);
        } catch (Throwable th) {
            // On failure the alert is treated as already shown.
        }
        if (!z) {
            // The alert carries a SaveFriendCodeQrAlertFlag, so in this branch the save starts
            // only after the user confirms.
            Event2.Companion.post(this.viewModel.navigationEvent, new SaveQrAlert(new SaveFriendCodeQrAlertFlag(this.viewModel)));
        } else {
            this.viewModel.eventHub.progress.show();
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveFriendCodeQrTask(this.viewModel, null));
        }
        return Unit.INSTANCE;
    }
}
