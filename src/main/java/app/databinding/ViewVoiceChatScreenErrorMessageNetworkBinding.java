/*
 * Abstract binding for the voice chat network error message: it keeps the titleText view passed to
 * its constructor and a view model field, and leaves setViewModel to the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.voicechat.VoiceChatScreenViewModel;

public abstract class ViewVoiceChatScreenErrorMessageNetworkBinding extends ViewDataBinding {
    /**
     * Nothing in this base assigns it, so it stays null until the subclass's setViewModel stores
     * the model.
     */
    public VoiceChatScreenViewModel mViewModel;
    public final TextView titleText;
    
    public ViewVoiceChatScreenErrorMessageNetworkBinding(final Object _bindingComponent, final View _root, final TextView titleText) {
        // One observed local field slot; VoiceChatScreenBindingImpl registers the errorMessage
        // LiveData in it as id 0.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
    }
    
    public abstract void setViewModel(final VoiceChatScreenViewModel p0);
}
