/*
 * Action behind the dialog's accept choice. It reads the event from the dialog's view model and,
 * using the host activity's view model, starts the voice chat of that event (StartVoiceChat) in
 * the view model's scope.
 */
package voicechat.ui;

import com.jaldavan.coral.core.entity.Event;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import app.voicechat2.StartVoiceChat;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel;
import com.jaldavan.coral.ui.voicechat.VoiceChatDialogFragment;

public final class AcceptEventAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final VoiceChatDialogFragment fragment;
    
    public AcceptEventAction(VoiceChatDialogFragment voiceChatDialogFragment) {
        super(0);
        this.fragment = voiceChatDialogFragment;
    }
    
    @Override
    public final Object invoke() {
        VoiceChatDialogFragment dialog = this.fragment;
       // requireActivity throws if the dialog is not attached. Both overlay activities
       // (VoiceChatAcceptableActivity, VoiceChatBaseActivity) show this dialog and hold the view
       // model in their store.
       FragmentActivity activity = dialog.requireActivity();
        
        Event event = dialog.getViewModel().getStartEvent();

VoiceChatAcceptableActivityViewModel viewModel = new ViewModelProvider(activity).get(VoiceChatAcceptableActivityViewModel.class);

        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new StartVoiceChat(viewModel, event.id).invoke(continuation));

        return  kotlin.Unit.INSTANCE;
    }
}
