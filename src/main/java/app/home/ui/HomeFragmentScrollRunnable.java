/*
 * Deferred action that gives the stored position to the list in HomeFragment's binding. The
 * binding is read when run() executes, not when the object is built. If the binding is still null
 * at that point, wc.i_2.k is called and a NullPointerException is thrown.
 */
package app.home.ui;

import app.friendcode.ui.FragmentHomeBinding;

import com.jaldavan.coral.ui.main.home.HomeFragment;

public final class HomeFragmentScrollRunnable implements Runnable {
    public final HomeFragment fragment;
    public final int position;

    public HomeFragmentScrollRunnable(HomeFragment homeFragment, int position) {
        this.fragment = homeFragment;
        this.position = position;
    }

    @Override
    public final void run() {
        HomeFragment homeFragment = this.fragment;
        wc.i_2.f(homeFragment, "this$0");
        FragmentHomeBinding binding = homeFragment.binding;
        if (binding == null) {
            wc.i_2.k("binding");
            throw null;
        }
        binding.list.c0(this.position);
    }
}
