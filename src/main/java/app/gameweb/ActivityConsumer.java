/*
 * Callback type with one method that receives a GameWebActivity.
 */
package app.gameweb;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;

public interface ActivityConsumer {
    void accept(final GameWebActivity activity);
}
