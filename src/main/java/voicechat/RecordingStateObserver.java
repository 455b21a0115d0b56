package voicechat;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.jaldavan.coral.core.services.voip.VoiceChatService;
import com.jaldavan.coral.models.VoiceChatModel;

import androidx.core.content.ContextCompat;

/**
 * Acts on VoiceChatState ordinals, so reordering that enum changes which states stop the service.
 */
public final class RecordingStateObserver implements Observer {
    public final VoiceChatService service;

    @Override
    public final void onChanged(Object o) {
        VoiceChatModel.VoiceChatState state = (VoiceChatModel.VoiceChatState) o;
        int ordinal = state.ordinal();
        // The states at ordinals 0 and 6 stop the service; ordinal 4 reports the microphone permission.
        if (ordinal != 0) {
            if (ordinal == 4) {
                boolean granted = ContextCompat.checkSelfPermission(service, "android.permission.RECORD_AUDIO") == 0;
                // Posted, so the result reaches the model once its start waits for it (a value sent
                // before that is dropped).
                new Handler(Looper.getMainLooper()).post(() -> service.getVoiceChatModel().setMicMuted(granted));
                return;
            }
            if (ordinal != 6) {
                return;
            }
        }
        service.stopSelf();
    }

    public RecordingStateObserver(VoiceChatService service) {
        this.service = service;
    }
}
