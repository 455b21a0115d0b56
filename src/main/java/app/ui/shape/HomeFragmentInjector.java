package app.ui.shape;

import com.jaldavan.coral.ui.main.home.HomeFragment;

/**
 * Interface for injecting dependencies into the {@link HomeFragment}.
 */
public interface HomeFragmentInjector {
    /**
     * Injects dependencies into the {@link HomeFragment}.
     *
     * @param homeFragment The {@link HomeFragment} instance to inject
     * dependencies into.
     */
    void inject(HomeFragment homeFragment);
}
