/*
 * Declares a single no-argument callback, onEvent, that returns nothing.
 */
package app.voicechat2;

public interface VoiceChatListener {
    void onEvent();
}
