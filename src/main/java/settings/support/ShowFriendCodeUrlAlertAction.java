/*
 * Entry point for copying the friend-code URL: a stored flag decides whether the one-time
 * CopyUrlAlert appears first or the copy task starts immediately.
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

public final class ShowFriendCodeUrlAlertAction extends Lambda<Unit> implements Function0<Unit> {
    public final SettingViewModel viewModel;

    public ShowFriendCodeUrlAlertAction(SettingViewModel settingViewModel) {
        super(0);
        this.viewModel = settingViewModel;
    }

    @Override // functions.NoArgFunction
    public final Unit invoke() {
        boolean z = true;
        try {
            // A missing key yields false. For example, on first use the alert is posted, and after
            // OK the saver stores true, so the next tap copies directly.
            z = PreferenceStorage.Companion.preferences().getBoolean("HasShownFriendCodeURLAlert", false);
        } catch (Throwable th) {
            // On failure the alert is treated as already shown.
        }
        if (!z) {
            // The alert carries a SaveFriendCodeUrlAlertFlag, so in this branch the copy starts
            // only after the user confirms.
            Event2.Companion.post(this.viewModel.navigationEvent, new CopyUrlAlert(new SaveFriendCodeUrlAlertFlag(this.viewModel)));
        } else {
            this.viewModel.eventHub.progress.show();
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CopyFriendCodeUrlTask(this.viewModel, null));
        }
        return Unit.INSTANCE;
    }
}
