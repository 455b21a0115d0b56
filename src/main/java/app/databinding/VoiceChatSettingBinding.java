/*
 * Abstract base for the voice chat setting screen binding: it holds the switch, navigation bar and
 * label button handed in by a subclass, plus the view model field, and leaves setViewModel
 * abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.setting.voice_chat.VoiceChatSettingViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;

public abstract class VoiceChatSettingBinding extends ViewDataBinding {

    public static final int ZERO;

    public VoiceChatSettingViewModel mViewModel;

    public final SwitchCompat voiceChatSwitch;

    public final CoralNavigationBar navigationBar;

    public final Button labelButton;

    static {
        ZERO = 0;
    }

    public VoiceChatSettingBinding(Object bindingComponent, View root,
        SwitchCompat voiceChatSwitch,
        CoralNavigationBar navigationBar,
        Button labelButton
    ) {
        // The 1 reserves the single observable field slot that the subclass uses, as slot 0, for
        // its LiveData.
        super(bindingComponent, root, 1);
        this.voiceChatSwitch = voiceChatSwitch;
        this.navigationBar = navigationBar;
        this.labelButton = labelButton;
    }

    public abstract void setViewModel(VoiceChatSettingViewModel viewModel);
}
