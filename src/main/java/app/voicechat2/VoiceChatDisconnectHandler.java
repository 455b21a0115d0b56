/*
 * Observer of voice chat state for the screen view model. On DISCONNECTED it posts an empty list
 * to participants, which clears the shown members. Every other state is ignored.
 */
package app.voicechat2;

import com.jaldavan.coral.models.VoiceChatModel;
import com.jaldavan.coral.ui.voicechat.VoiceChatScreenViewModel;

public final class VoiceChatDisconnectHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final VoiceChatScreenViewModel viewModel;

    public VoiceChatDisconnectHandler(VoiceChatScreenViewModel model) {
        super(1);
        viewModel = model;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        VoiceChatModel.VoiceChatState state = (VoiceChatModel.VoiceChatState) obj;
        // The enums are compared with ==, so a null state counts as not disconnected and does not
        // throw.
        if (VoiceChatModel.VoiceChatState.DISCONNECTED == state) {
            // postValue lets this run off the main thread, and observers get the empty list later
            // on the main thread.
            viewModel.participants.postValue(kotlin.collections.CollectionsKt.emptyList());
        }
        return kotlin.Unit.INSTANCE;
    }
}
