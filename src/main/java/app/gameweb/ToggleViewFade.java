/*
 * Makes the activity's web view visible if it is not already, optionally fading it in. A true
 * argument adds an alpha animation from 0 to 1 lasting the time_middle integer resource in
 * milliseconds, while false shows the view at once.
 */
package app.gameweb;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.znca.R;
import app.databinding.GameWebBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleViewFade extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final GameWebActivity activity;

    public ToggleViewFade(GameWebActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Boolean bool) {
        boolean booleanValue = bool.booleanValue();
        GameWebBinding gameWebBinding = this.activity.binding;
        if (gameWebBinding != null) {
            View webView = gameWebBinding.webView;
            Intrinsics.checkNotNullExpressionValue(webView, "invoke$lambda$1");
            boolean isVisible = true;
            // getVisibility() == 0 is View.VISIBLE, so both INVISIBLE and GONE count as not
            // visible here.
            if (webView.getVisibility() != 0) {
                isVisible = false;
            }

            // An already visible web view is left alone, so a true flag then starts no fade.
            if (!isVisible) {
                webView.setVisibility(View.VISIBLE);
                if (booleanValue) {
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                    alphaAnimation.setDuration((long) webView.getResources().getInteger(R.integer.time_middle));
                    alphaAnimation.start();
                    webView.setAnimation(alphaAnimation);
                }
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
