/*
 * Declares a setting screen's single rounded button and an abstract setViewModel that subclasses
 * use to attach a SelsaZaSettingViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.setting.online_presence.SelsaZaSettingViewModel;
import com.jaldavan.coral.ui.util.CoralRoundedButton;

public abstract class SelsaZaSettingBinding extends ViewDataBinding {
    public final CoralRoundedButton actionButton;
    /** The same reload button under the name the online status screen uses. */
    public final CoralRoundedButton retryButton;

    /**
     * Both fields get the one button passed in, so a listener set through either name lands on the
     * same view.
     */
    public SelsaZaSettingBinding(Object obj, View view, CoralRoundedButton coralRoundedButton) {
        super(obj, view, 0);
        actionButton = coralRoundedButton;
        retryButton = coralRoundedButton;
    }

    public abstract void setViewModel(SelsaZaSettingViewModel selsaZaSettingViewModel);
}
