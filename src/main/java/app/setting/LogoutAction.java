/*
 * package app.setting;
 */
package app.setting;

import android.content.Intent;

import com.jaldavan.coral.ui.login.LoginActivity;
import com.jaldavan.coral.ui.setting.SettingViewModel;

import core.Unit;
import functions.Function0;
import internal.Lambda;
import kotlinx.coroutines.GlobalScope;

public final class LogoutAction extends Lambda implements Function0 {
    public final SettingViewModel viewModel;

    public LogoutAction(SettingViewModel settingViewModel) {
        super(0);
        viewModel = settingViewModel;
    }

    @Override
    public final Object invoke() {
        // Logout runs on GlobalScope, so it is not cancelled when this view model's scope ends.
        viewModel.accountUseCase.logout(GlobalScope.INSTANCE, false);
        // The intent is built from the view model's context, not from an activity.
        Intent intent = new Intent(viewModel.getContext(), LoginActivity.class);
        // Clear the task and start the login screen as a new task
        intent.addFlags(32768);
        intent.addFlags(268435456);
        viewModel.getContext().startActivity(intent);
        return Unit.INSTANCE;
    }
}
