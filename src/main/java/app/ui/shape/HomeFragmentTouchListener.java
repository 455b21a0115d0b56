package app.ui.shape;

import android.view.MotionEvent;
import android.view.View;

import com.jaldavan.coral.ui.main.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for touch events on the home fragment.
 */
public final class HomeFragmentTouchListener implements View.OnTouchListener {
    public final HomeFragment homeFragment;

    public HomeFragmentTouchListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    /**
     * Touch listener for home fragment.
     *
     * @param view  The view that is touched.
     * @param event The motion event.
     * @return always true.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        HomeFragment.Companion companion = HomeFragment.Companion;
        HomeFragment homeFragment = this.homeFragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // A null view or event throws here, before the fragment sees it.
        Intrinsics.checkNotNullExpressionValue(view, "view");
        Intrinsics.checkNotNullExpressionValue(event, "event");
        homeFragment.onTouch(view, event);
        // Returning true consumes every event, so no other handler on this view receives it.
        return true;
    }
}
