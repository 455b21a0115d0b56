/*
 * One-shot attach listener. On first attach it unregisters itself and asks for insets, so a view
 * set up before it was attached still gets its insets applied.
 */
package app.ui;

import android.view.View;

public final class RequestInsetsOnAttach implements View.OnAttachStateChangeListener {
    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
        v.removeOnAttachStateChangeListener(this);
        v.requestApplyInsets();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
    }
}
