/*
 * Abstract base for a data usage setting binding: it holds the apply button, enabled switch, learn
 * more link and navigation bar, plus a view model that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.setting.data_usage.DataUsageSettingViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.coral.ui.util.TextLink;

public abstract class DataUsageSettingBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final Button applyButton;
    public final SwitchCompat enabledSwitch;
    public final TextLink learnMoreLink;
    public final CoralNavigationBar navigationBar;
    /**
     * Null until a subclass's setViewModel stores one.
     */
    public DataUsageSettingViewModel mViewModel;

    public DataUsageSettingBaseBinding(Object obj, View view, Button button, TextLink textLink, CoralNavigationBar coralNavigationBar, SwitchCompat switchCompat) {
        // Reserves one observable local field slot for subclasses to register.
        super(obj, view, 1);
        this.applyButton = button;
        this.learnMoreLink = textLink;
        this.navigationBar = coralNavigationBar;
        this.enabledSwitch = switchCompat;
    }

    public abstract void setViewModel(DataUsageSettingViewModel dataUsageSettingViewModel);
}
