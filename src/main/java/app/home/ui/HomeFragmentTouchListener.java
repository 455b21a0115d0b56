/*
 * Touch listener that sends every touch on its view to HomeFragment.handleTouch. It always returns
 * true, so the event counts as consumed and the view's own touch handling does not run.
 */
package app.home.ui;

import android.view.MotionEvent;
import android.view.View;

import com.jaldavan.coral.ui.main.home.HomeFragment;

public final class HomeFragmentTouchListener implements View.OnTouchListener {
    public final HomeFragment fragment;

    public HomeFragmentTouchListener(HomeFragment homeFragment) {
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
