package app.walkthrough;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jaldavan.coral.ui.login.walkthrough.WalkthroughFragment;

import runtime.NullChecks;

public final class WalkthroughPagerAdapter extends FragmentStateAdapter {
    public WalkthroughPagerAdapter(WalkthroughFragment walkthroughFragment) {
        super(walkthroughFragment);
        NullChecks.requireParam(walkthroughFragment, "fragment");
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        // Always three pages, whatever the fragment's state.
        return 3;
    }
}
