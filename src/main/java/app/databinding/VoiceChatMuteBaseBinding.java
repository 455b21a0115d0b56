package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.voicechat.VoiceChatMuteDialogFragment;

/**
 * Mute dialog binding with no observable slots; all updates come through setMuteConfig.
 */
public abstract class VoiceChatMuteBaseBinding extends ViewDataBinding {
    public static final int sDefaultIndex = 0;
    public final CoralRoundedButton mActionButton;
    public final CoralRoundedButton mReportButton;
    /**
     * Read only in executeBindings. Set it through setMuteConfig so the change is flagged and
     * rebound.
     */
    public VoiceChatMuteDialogFragment.Config mConfig;
    public final LinearLayout mLayout;
    public final CoralRoundedButton mCloseButton;

    public abstract void setMuteConfig(VoiceChatMuteDialogFragment.Config config);

    public VoiceChatMuteBaseBinding(Object bindingComponent, View root, CoralRoundedButton closeButton, LinearLayout layout, CoralRoundedButton actionButton, CoralRoundedButton reportButton) {
        super(bindingComponent, root, 0);
        this.mCloseButton = closeButton;
        this.mLayout = layout;
        this.mActionButton = actionButton;
        this.mReportButton = reportButton;
    }
}
