/*
 * Interface the Hilt component is cast to so it can inject HomeFragment.
 */
package app.home.ui;

import com.jaldavan.coral.ui.main.home.HomeFragment;

public interface HomeFragmentInjector {
    void inject(HomeFragment homeFragment);
}
