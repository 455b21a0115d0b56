/*
 * Same routing as the other home touch listener: every event goes to HomeFragment.handleTouch.
 * Returning true marks each touch as consumed, so the view never handles it itself.
 */
package app.home.ui;

import android.view.MotionEvent;
import android.view.View;

import com.jaldavan.coral.ui.main.home.HomeFragment;

public final class HomeFragmentClickTouchListener implements View.OnTouchListener {
    public final HomeFragment fragment;

    public HomeFragmentClickTouchListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        HomeFragment homeFragment = this.fragment;
        wc.i_2.f(homeFragment, "this$0");
        wc.i_2.e(view, "view");
        wc.i_2.e(motionEvent, "event");
        homeFragment.handleTouch(view, motionEvent);
        return true;
    }
}
