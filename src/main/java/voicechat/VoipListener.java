/*
 * Contract for a part that accepts an error notifier and can be stopped.
 */
package voicechat;

import com.jaldavan.coral.core.services.voip.VoipClient;

public interface VoipListener {
    void setListener(VoipClient.ErrorNotifier listener);

    void stop();
}
