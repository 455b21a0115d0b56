/*
 * Feeds ViewPager2 pages for WalkthroughFragment and always reports exactly three pages.
 */
package walkthrough;

import com.jaldavan.coral.ui.login.walkthrough.WalkthroughFragment;

import runtime.ArgChecks;

public final class WalkthroughPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter
{
    public WalkthroughPagerAdapter(WalkthroughFragment fragment)
	{
		super(fragment);
		// The null check follows super because Java requires the super call first.
		ArgChecks.checkNotNullParameter(fragment, "fragment");
	}

// Override.
	@Override
	public int getItemCount() { return 3; }
}
