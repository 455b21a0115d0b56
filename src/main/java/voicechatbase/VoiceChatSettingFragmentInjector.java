/*
 * Cast from the fragment component by VoiceChatBaseFragment on the first attach.
 */
package voicechatbase;

public interface VoiceChatSettingFragmentInjector {
    void injectVoiceChatSettingFragment();
}
