package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jaldavan.coral.ui.login.welcome.WelcomeFragment;
import com.jaldavan.coral.ui.login.welcome.WelcomeViewModel;
import com.jaldavan.znca.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.WelcomeBinding;
import app.databinding.WelcomeBindingImpl;
import testing.AppRun;
import testing.SignIn;

/**
 * The data-binding runtime stand-in (stubs/androidx/databinding) with the app's own pieces, on the
 * welcome screen the sign-in reaches: the app's mapper gives the layout's binding class, the binding
 * maps the layout's tagged views and shows its view model's LiveData values, again after they change.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewDataBindingTest {

    private static WelcomeFragment welcome(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof WelcomeFragment) return (WelcomeFragment) f;
            WelcomeFragment inner = welcome(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void welcomeScreenBindingShowsTheAccountsLiveDataValues() {
        AppRun run = new AppRun(null);
        run.launch();
        SignIn.walkthroughToSignIn(run);
        SignIn.tap(run, R.id.login_button);
        assertTrue("welcome shown", SignIn.waitFor(run,
                () -> welcome(((FragmentActivity) run.top()).getSupportFragmentManager()) != null));
        WelcomeFragment fragment = welcome(((FragmentActivity) run.top()).getSupportFragmentManager());

        // The screen's root carries the binding the app's mapper made for fragment_welcome.
        View root = fragment.getView();
        WelcomeBinding binding = DataBindingUtil.getBinding(root);
        assertTrue(binding instanceof WelcomeBindingImpl);
        assertSame(root, binding.getRoot());
        TextView name = binding.nameText;
        assertSame(root, ancestor(name, root));

        // The account's name (stand-in accounts.json: Rin) comes through the view model's LiveData.
        assertEquals("Rin", name.getText().toString());
        assertEquals(View.VISIBLE, name.getVisibility());

        // A change of that LiveData rebinds the view on the UI thread.
        WelcomeViewModel viewModel = binding.mViewModel;
        assertNotNull(viewModel);
        viewModel.naUserName.setValue("Rin Changed");
        AppRun.idle();
        assertEquals("Rin Changed", name.getText().toString());
    }

    private static View ancestor(View v, View root) {
        while (v != null && v != root) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v;
    }
}
