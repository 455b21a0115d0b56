/*
 * Base fragment that plugs a lazily built Hilt FragmentComponentManager into the fragment
 * lifecycle. On the first attach, through either onAttach overload, it builds a component-aware
 * context wrapper and then calls onInject on the generated component, cast to InjectListener,
 * exactly once. getContext and onGetLayoutInflater hand out that wrapped context, so inflated
 * views and lookups see the component. The default ViewModel factory is wrapped by Hilt's fragment
 * factory.
 */
package ui.fragment2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jaldavan.coral.ui.setting.data_usage.DataUsageSettingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Guards the one-time creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    /**
     * Set before onInject runs, so a later attach through the other overload does not inject a
     * second time.
     */
    public boolean injected = false;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager from
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even after the host context is gone.
     */
    public boolean contextReady;

    public HiltBaseFragment() {
    }

    public HiltBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from an earlier attach must belong to this same activity, so reattaching
        // to a different activity fails here instead of keeping a stale component context.
        Preconditions.checkState((this.contextWrapper == null) || (FragmentComponentManager.findActivity(this.contextWrapper) == activity),
            "onAttach called multiple times with different Context! Hilt Fragments should not be " + "retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The component itself does the injection; the cast throws if the generated component
            // does not implement InjectListener.
            InjectListener listener = (InjectListener) generatedComponent();
            // Fails fast if this base is used by another fragment type
            DataUsageSettingFragment fragment = (DataUsageSettingFragment) this;
            listener.onInject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            InjectListener listener = (InjectListener) generatedComponent();
            // Fails fast if this base is used by another fragment type
            DataUsageSettingFragment fragment = (DataUsageSettingFragment) this;
            listener.onInject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context lets views inflated for this fragment
        // reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Creates the wrapper only once, from the host context present at the first attach, and reads
     * the flag from the same context.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context and the flag unset this returns null, as a plain fragment would.
        // Otherwise it returns the wrapper, creating it if needed.
        if ((super.getContext() == null) && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the framework's default factory, which stays the fallback for ViewModels Hilt
        // does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
