package app.walkthrough;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jaldavan.coral.ui.login.login.LoginFragment;
import com.jaldavan.coral.ui.login.walkthrough.WalkthroughFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WalkthroughPagerAdapter extends FragmentStateAdapter {
    public WalkthroughPagerAdapter(WalkthroughFragment walkthroughFragment) {
        super(walkthroughFragment);
        Intrinsics.checkNotNullParameter(walkthroughFragment, "fragment");
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        // Always three pages, whatever the fragment's state.
        return 3;
    }

    /**
     * Page 0 introduces the app, page 1 explains data usage (the walkthrough shows its allow and
     * deny buttons over it) and page 2 is the login page (with the sign-in buttons).
     */
    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new WalkthroughFirstPageFragment();
            case 1:
                return new WalkthroughSecondPageFragment();
            default:
                return new LoginFragment();
        }
    }
}
