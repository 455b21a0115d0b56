/*
 * Cast from the fragment component by BaseFragment on the first attach. The fragment has no
 * injected fields, so the call takes no argument.
 */
package base;

public interface HowToStartVoiceChatFragmentInjector {
    void injectHowToStartVoiceChatFragment();
}
