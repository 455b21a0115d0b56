/*
 * Base for the voice chat mute dialog binding. It holds the dialog's buttons, its root layout and
 * the Config describing the user, and it inflates the layout through DataBindingUtil. Each view is
 * stored twice: the m-prefixed fields and the plain-named public fields refer to the same views.
 * setMuteConfig is left to the subclass, which rebinds the views from mConfig.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.voicechat.VoiceChatMuteDialogFragment;

public abstract class VoiceChatMuteBaseBinding extends ViewDataBinding {
    public static final int sDefaultIndex = 0;
    public final CoralRoundedButton mActionButton;
    public final CoralRoundedButton mReportButton;
    public VoiceChatMuteDialogFragment.Config mConfig;
    public final LinearLayout mLayout;
    public final CoralRoundedButton mCloseButton;
    /**
     * Names VoiceChatMuteDialogFragment uses: actionButton (mute / unmute), closeButton (the REPORT button, as the first commit's
     * fragment names it; also reportButton), primaryButton (the close button) and dialogRoot.
     */
    public final CoralRoundedButton actionButton;
    public final CoralRoundedButton reportButton;
    public final CoralRoundedButton closeButton;
    public final CoralRoundedButton primaryButton;
    public final LinearLayout dialogRoot;

    public abstract void setMuteConfig(VoiceChatMuteDialogFragment.Config config);

    public VoiceChatMuteBaseBinding(Object bindingComponent, View root, CoralRoundedButton closeButton, LinearLayout layout, CoralRoundedButton actionButton, CoralRoundedButton reportButton) {
        // Zero observed fields: the config is pushed in through setMuteConfig rather than
        // observed.
        super(bindingComponent, root, 0);
        this.mCloseButton = closeButton;
        this.mLayout = layout;
        this.mActionButton = actionButton;
        this.mReportButton = reportButton;
        this.actionButton = actionButton;
        this.reportButton = reportButton;
        // closeButton receives the reportButton argument and primaryButton receives the
        // closeButton argument. As a result, closeButton and reportButton reference the same view.
        this.closeButton = reportButton;
        this.primaryButton = closeButton;
        this.dialogRoot = layout;
    }

    public static VoiceChatMuteBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so its result is cast to this type on return. The
        // layout must map to a subclass of this binding, or the call throws a ClassCastException.
        return DataBindingUtil.inflate(inflater, com.jaldavan.znca.R.layout.fragment_voice_chat_mute_dialog, root, attachToRoot);
    }

    /** The user the dialog is about (Kotlin: binding.muteConfig). */
    public VoiceChatMuteDialogFragment.Config getMuteConfig() {
        // Returns whatever mConfig last held, which is null until a config has been stored.
        return mConfig;
    }
}
