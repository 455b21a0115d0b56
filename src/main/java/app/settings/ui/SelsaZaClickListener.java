/*
 * One click listener class serves two buttons of SelsaZaSettingFragment, chosen by kind. Kind 0
 * selects the Friends presence visibility, and any other value schedules a delayed fragment
 * action. Both paths act only when the Debouncer's pending flag flips from false to true, so
 * clicks arriving while it is already true are dropped. After acting, each path posts n_2(17,
 * debouncer) on the debouncer's handler after delayMillis.
 */
package app.settings.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import androidx.activity.l_2;
import androidx.activity.n_2;

import com.jaldavan.coral.core.entity.Permission;
import com.jaldavan.coral.ui.setting.SettingFragment;
import com.jaldavan.coral.ui.setting.online_presence.SelsaZaSettingFragment;
import com.jaldavan.znca.R;

import app.databinding.SelsaZaSettingBinding;

import nc.Unit;

import app.ui.Debouncer;

import zc.Intrinsics;

public final class SelsaZaClickListener implements View.OnClickListener {
    public final int kind;
    public final SelsaZaSettingFragment fragment;

    public SelsaZaClickListener(SelsaZaSettingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                SelsaZaSettingFragment fragment = this.fragment;
                int value = SelsaZaSettingFragment.initMarker;
                Intrinsics.f(fragment, "this$0");
                Permission.PresenceVisibility presenceVisibility = Permission.PresenceVisibility.Friends;
                // Clicking Friends when it is already the current visibility does nothing and
                // leaves the debouncer untouched.
                if (fragment.currentVisibility != presenceVisibility) {
                    Debouncer settingViewModel = fragment.getSettingViewModel();
                    if (settingViewModel.pending.compareAndSet(false, true)) {
                        SelsaZaSettingBinding binding = fragment.binding;
                        // A null binding ends in an exception, so this click must arrive while the
                        // view binding is set.
                        if (binding == null) {
                            Intrinsics.k("binding");
                            throw null;
                        }
                        RadioButton radioButton = binding.radioSelsaZaFriends;
                        Intrinsics.e(radioButton, "binding.radioSelsaZaFriends");
                        // The UI selection is updated before updatePresenceVisibility is called.
                        SelsaZaSettingFragment.selectRadioButton(fragment, radioButton);
                        SettingFragment.Companion.getClass();
                        SelsaZaSettingFragment.updatePresenceVisibility(fragment, presenceVisibility);
                        Unit unit = Unit.a;
                        settingViewModel.handler.postDelayed(new n_2(17, settingViewModel), settingViewModel.delayMillis);
                    }
                }
                return;
            }
            // Every kind other than 0 lands here, so a new kind needs its own case before default.
            default: {
                SelsaZaSettingFragment fragment = this.fragment;
                int value = SelsaZaSettingFragment.initMarker;
                Intrinsics.f(fragment, "this$0");
                SettingFragment.Companion.getClass();
                Debouncer debouncer = fragment.getSettingViewModel();
                if (debouncer.pending.compareAndSet(false, true)) {
                    // The action l_2(18, fragment) runs on the main looper after a delay in
                    // milliseconds read from the time_short integer resource.
                    new Handler(Looper.getMainLooper()).postDelayed(new l_2(18, fragment), (long) fragment.q().getInteger(R.integer.time_short));
                    Unit unit = Unit.a;
                    // The debouncer runnable is posted only after the fragment action is
                    // scheduled, and it runs on the debouncer's own handler.
                    debouncer.handler.postDelayed(new n_2(17, debouncer), debouncer.delayMillis);
                }
            }

        }
    }
}
