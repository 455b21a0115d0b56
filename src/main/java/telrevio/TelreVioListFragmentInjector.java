package telrevio;

import com.jaldavan.coral.ui.main.telrevio.TelreVioListFragment;

/**
 * BaseTelreVioListFragment casts its generated component to this type and calls inject once,
 * on the first attach.
 */
public interface TelreVioListFragmentInjector {
    void inject(TelreVioListFragment fragment);
}
