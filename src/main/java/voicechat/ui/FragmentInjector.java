package voicechat.ui;

/**
 * Injection entry point that HiltFragmentBase calls once, on attach, for VoiceChatFragment.
 */
public interface FragmentInjector {
    void injectFragment();
}
