package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.voicechat.VoiceChatScreenViewModel;

public abstract class VoiceChatBinding extends ViewDataBinding {
    public VoiceChatScreenViewModel viewModel;
    
    public VoiceChatBinding(final Object _bindingComponent, final View _root) {
        // Zero observed local fields, unlike ViewVoiceChatScreenErrorMessageNetworkBinding, which observes errorMessage
        // on the same view model type.
        super(_bindingComponent, _root, 0);
    }
    
    public abstract void setViewModel(final VoiceChatScreenViewModel p0);
}
