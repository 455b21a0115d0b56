/*
 * Adapts an optional no-argument Kotlin function to Android's animation listener. The function
 * runs once the animation ends, and start and repeat events are ignored. A null function makes the
 * end event a no-op.
 */
package loadingdialog;

import android.view.animation.Animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final Function0<?> action;

    public AnimationEndListener(Function0<?> action2) {
        this.action = action2;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Function0<?> function0 = this.action;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
