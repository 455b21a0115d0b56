/*
 * Listens for a view's attach once: on attaching, it removes itself and then asks the view to
 * dispatch its window insets again.
 */
package app.ui;

import android.view.View;

import zc.Intrinsics;

public final class AnimatedView implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        Intrinsics.f(view, "v");
        view.removeOnAttachStateChangeListener(this);
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        Intrinsics.f(view, "v");
    }
}
