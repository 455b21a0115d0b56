/*
 * Base dialog fragment that wires itself to a Hilt fragment component. The first attach builds a
 * component-aware ContextWrapper and passes this fragment, as a VoiceChatDialogFragment, to
 * VoiceChatDialogListener.onDialogShown once per instance. getContext and onGetLayoutInflater then
 * hand out that wrapper, so lookups and inflated views resolve through the component.
 * generatedComponent creates the component lazily.
 */
package app.voicechat2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldavan.coral.ui.voicechat.VoiceChatDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import loadingdialog.BaseCoralDialogFragment;

public abstract class VoiceChatBaseDialogFragment extends BaseCoralDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    public boolean hasParentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // The flag read here decides whether getContext may still return the wrapper when the
            // host context is null.
            this.hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // A wrapper from an earlier attach must belong to the same activity; attaching to a
        // different one fails checkState with an IllegalStateException.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both attach overloads may run for a single attach, so the flag limits the listener call
        // to the first one.
        if (!this.injected) {
            this.injected = true;
            ((VoiceChatDialogListener) generatedComponent()).onDialogShown((VoiceChatDialogFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((VoiceChatDialogListener) generatedComponent()).onDialogShown((VoiceChatDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The returned inflater's context wraps the original inflater, so the views it inflates
        // can reach the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Double-checked under componentLock; the volatile field keeps the second null
                    // test from seeing a half-built manager.
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, the method returns null instead of building a
        // wrapper around a null context.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
