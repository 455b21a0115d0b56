package app.injection;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jaldavan.coral.MainApplication;
import com.jaldavan.coral.ui.main.home.HomeFragment;
import com.jaldavan.coral.ui.main.home.HomeViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;
import testing.SignIn;

/**
 * The main screen after the sign-in, injected through the DI graph: the home page's fragment
 * injector writes the application-wide voice chat model, and its view model comes out of the graph's
 * factory holding the application's single repositories and Debouncer (the ones logout clears and
 * every other screen shares).
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenInjectionTest {

    private static <T extends Fragment> T find(Iterable<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void homePageGetsTheApplicationsModelsAndItsViewModel() {
        AppRun run = SignIn.signIn();
        ApplicationComponentImpl component =
                (ApplicationComponentImpl) ((BaseMainApplication) AppRun.app()).generatedComponent();
        HomeFragment home = find(((FragmentActivity) run.top()).getSupportFragmentManager().getFragments(),
                HomeFragment.class);
        assertNotNull("home page shown", home);

        assertSame(((MainApplication) AppRun.app()).voiceChatModel, home.coralModel);
        assertNotNull(home.stickyNotification);

        HomeViewModel viewModel = home.getViewModel();
        assertSame(component.sessionProvider.get(), viewModel.appUiInterlock);
        assertSame(component.interactorProvider.get(), viewModel.friendRepository);
        assertSame(component.repositoryProvider.get(), viewModel.gameWebServiceRepository);
        assertSame(component.authProvider.get(), viewModel.eventRepository);
        assertSame(home.coralModel, viewModel.voiceChatModel);
    }
}
