package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.jaldavan.coral.ui.login.LoginActivity;
import com.jaldavan.coral.ui.login.welcome.WelcomeViewModel;
import com.jaldavan.znca.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.WelcomeBinding;
import app.databinding.WelcomeBindingImpl;
import testing.AppRun;

/**
 * The data-binding runtime stand-in (stubs/androidx/databinding) with the app's own pieces: the
 * app's mapper finds the binding class of a layout by its root tag, the binding maps the layout's
 * tagged views, and shows its view model's LiveData values, again after they change.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewDataBindingTest {

    @Test
    public void layoutBindsToItsBindingWhichShowsLiveDataValues() {
        AppRun run = new AppRun(null);
        LoginActivity login = (LoginActivity) run.launch();
        // The welcome screen's view model, from the activity's (Hilt) view-model factory.
        WelcomeViewModel viewModel = new ViewModelProvider(login).get(WelcomeViewModel.class);

        ViewGroup content = login.findViewById(android.R.id.content);
        View root = login.getLayoutInflater().inflate(R.layout.fragment_welcome, content, false);
        TextView name = root.findViewWithTag("binding_2");
        TextView subtitle = root.findViewWithTag("binding_3");
        content.addView(root);

        WelcomeBinding binding = DataBindingUtil.bind(root);
        assertTrue(binding instanceof WelcomeBindingImpl);
        assertSame(root, binding.getRoot());
        assertSame(name, binding.nameText);
        assertSame(subtitle, binding.subtitleText);
        assertSame(binding, DataBindingUtil.getBinding(root));

        binding.setLifecycleOwner(login);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        assertEquals(viewModel.naUserName.getValue(), name.getText().toString());

        // A change of the LiveData rebinds on the UI thread.
        viewModel.naUserName.setValue("Changed name");
        viewModel.coralUserName.setValue("Changed user");
        AppRun.idle();
        assertEquals("Changed name", name.getText().toString());
        assertEquals("Changed user", subtitle.getText().toString());
    }
}
