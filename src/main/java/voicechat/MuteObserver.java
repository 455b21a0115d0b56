/*
 * Copies each Boolean the LiveData delivers into the service's isVoiceChatActive flag.
 */
package voicechat;

import androidx.lifecycle.Observer;

import com.jaldavan.coral.core.services.voip.VoiceChatService;

public final class MuteObserver implements Observer {
    public final VoiceChatService service;

    @Override
    public final void onChanged(Object o) {
        // Unboxing a null value throws NullPointerException.
        boolean mute = (Boolean) o;
        service.isVoiceChatActive = mute;
    }

    public MuteObserver(VoiceChatService service) {
        this.service = service;
    }
}
