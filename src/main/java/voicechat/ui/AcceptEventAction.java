/*
 * Action behind the dialog's accept choice. It reads the event from the dialog's arguments and,
 * using the host activity's view model, builds an EventModel with that view model and the event
 * id. That model is handed to t4.b_2.v together with t4.b_2.t(viewModel), null, 0 and 3.
 */
package voicechat.ui;

import com.jaldavan.coral.core.entity.Event;
import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivity;
import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel;
import com.jaldavan.coral.ui.voicechat.VoiceChatDialogFragment;

public final class AcceptEventAction extends wc.j_2 implements vc.a_2 {
   public final VoiceChatDialogFragment fragment;
    
    public AcceptEventAction(VoiceChatDialogFragment voiceChatDialogFragment) {
        super(0);
        this.fragment = voiceChatDialogFragment;
    }
    
    @Override
    public final Object a() {
        VoiceChatDialogFragment dialog = this.fragment;
       // requireActivity throws if the dialog is not attached, and the cast fails unless the host
       // is a VoiceChatAcceptableActivity.
       VoiceChatAcceptableActivity activity = (VoiceChatAcceptableActivity) dialog.requireActivity();
        
        Event event = dialog.getArgs().getEvent();

VoiceChatAcceptableActivityViewModel viewModel = activity.getViewModel();

        t4.b_2.v(t4.b_2.t(viewModel), null, 0, new EventModel(viewModel, event.id, null), 3);
        return  kc.q_2.a;
    }
}
