package app.injection;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.jaldavan.coral.ui.feedback.FeedbackConfirmFragment;
import com.jaldavan.coral.ui.main.dialog.CoralFriendDetailDialogViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import javax.inject.Provider;

import app.ui.Debouncer;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * The DI graph (app/injection) builds its components through their builders, and a screen's view
 * model and fields come out of it with their dependencies.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiGraphTest {

    private ApplicationComponentImpl applicationComponent() {
        return new ApplicationComponentImpl(new ApplicationContextModule(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void viewModelComponentBuildsTheScreensViewModel() {
        ApplicationComponentImpl app = applicationComponent();
        ActivityRetainedComponentImpl retained = app.retainedComponentBuilder().build();
        ViewModelComponentImpl2 viewModelComponent = retained.getViewModelComponentBuilder()
                .savedStateHandle(new SavedStateHandle())
                .viewModelLifecycle(new RetainedLifecycleImpl())
                .build();

        Map<String, Provider<ViewModel>> viewModels = viewModelComponent.getHiltViewModelMap();
        ViewModel viewModel = viewModels.get(CoralFriendDetailDialogViewModel.class.getName()).get();

        assertTrue(viewModel instanceof CoralFriendDetailDialogViewModel);
        // The injected field is the application-wide Debouncer (one instance per application component).
        Debouncer debouncer = ((CoralFriendDetailDialogViewModel) viewModel).appUiInterlock;
        assertNotNull(debouncer);
        assertSame(app.sessionProvider.get(), debouncer);
    }

    @Test
    public void fragmentComponentWritesTheFieldsTheScreenDeclares() {
        ApplicationComponentImpl app = applicationComponent();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ActivityComponentImpl activityComponent = app.retainedComponentBuilder().build()
                .activityComponentBuilder().activity(activity).build();
        FeedbackConfirmFragment fragment = new FeedbackConfirmFragment();
        FragmentComponentImpl fragmentComponent = activityComponent.fragmentComponentBuilder().fragment(fragment).build();

        // The Hilt-style base of the screen casts the component to its entry point and calls it.
        ((app.feedback.FeedbackConfirmFragmentComponent) fragmentComponent).inject(fragment);

        assertSame(app.sessionProvider.get(), fragment.appUiInterlock);
    }
}
