/*
 * Binds one fixed position to a click listener, so every click on the view reaches the shared
 * callback together with that position.
 */
package ui.clicks;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {

    public final Callback callback;
    /**
     * Set once at construction, so a view reused for another row needs a new forwarder.
     */
    public final int position;

    public ClickForwarder(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override // View.OnClickListener
    public final void onClick(View view) {
        callback.onItemClick(view, position);
    }

    public interface Callback {

        void onItemClick(View view, int i);
    }
}
