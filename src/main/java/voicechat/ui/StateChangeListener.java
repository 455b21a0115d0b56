/*
 * Callback contract for receiving a voice chat StateChange.
 */
package voicechat.ui;

import com.jaldavan.coral.ui.voicechat.StateChange;

public interface StateChangeListener {
    void onStateChanged(StateChange state);
}
