package app.injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.jaldavan.coral.MainApplication;
import com.jaldavan.coral.ui.login.LoginActivity;
import com.jaldavan.coral.ui.login.LoginViewModel;
import com.jaldavan.coral.ui.login.walkthrough.WalkthroughFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import testing.AppRun;

/**
 * The DI graph (app/injection) as the program joins it: MainApplication builds the application
 * component, each screen's Hilt-style base gets its component from it, writes the fields the screen
 * declares and builds its view model through the Hilt view-model factory.
 */
@RunWith(RobolectricTestRunner.class)
public class DiGraphTest {

    private static ApplicationComponentImpl applicationComponent() {
        return (ApplicationComponentImpl) ((BaseMainApplication) AppRun.app()).generatedComponent();
    }

    private static <T extends Fragment> T find(Iterable<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void startInjectsTheScreenAndBuildsItsViewModel() throws Exception {
        AppRun run = new AppRun(null);
        Activity top = run.launch();
        assertTrue("on top: " + top, top instanceof LoginActivity);
        LoginActivity login = (LoginActivity) top;
        ApplicationComponentImpl component = applicationComponent();

        // MainApplication.onCreate injected its field from the application-wide provider.
        assertSame(component.userModelProvider.get(), ((MainApplication) AppRun.app()).voiceChatModel);

        // The walkthrough page's base injected its Debouncer: the one application-wide instance.
        WalkthroughFragment walkthrough = find(login.getSupportFragmentManager().getFragments(), WalkthroughFragment.class);
        assertNotNull("walkthrough shown", walkthrough);
        assertNotNull(walkthrough.appUiInterlock);
        assertSame(component.sessionProvider.get(), walkthrough.appUiInterlock);

        // The activity's view model came out of the graph's factory, shared with its fragment.
        LoginViewModel viewModel = login.getViewModel();
        assertNotNull(viewModel);
        assertSame(viewModel, walkthrough.viewModelLazy.getValue());

        // Every key of the view-model map builds the class it names (ids, keys and cases agree).
        ViewModelComponentImpl2 viewModels = component.retainedComponentBuilder().build()
                .getViewModelComponentBuilder()
                .savedStateHandle(new SavedStateHandle())
                .viewModelLifecycle(new RetainedLifecycleImpl())
                .build();
        Map<String, Provider<ViewModel>> map = viewModels.getHiltViewModelMap();
        assertEquals(34, map.size());
        for (Map.Entry<String, Provider<ViewModel>> e : map.entrySet()) {
            ViewModel built = e.getValue().get();
            assertEquals(e.getKey(), Class.forName(e.getKey()), built.getClass());
        }
    }
}
