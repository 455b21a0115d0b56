/*
 * Injection entry point that Hilt_VoiceChatService casts its component to.
 */
package voicechat;

import com.jaldavan.coral.core.services.voip.VoiceChatService;

public interface ServiceInjector {
  void inject(VoiceChatService voiceChatService);
}
