/*
 * Provides FeedbackInputFragment's Hilt wiring: a FragmentComponentManager created on demand, a
 * context wrapper built once, and a one-time injection run from whichever onAttach overload the
 * framework calls. The wrapper is what getContext returns and what onGetLayoutInflater clones the
 * inflater into, so the fragment and its inflated views work against it. Default ViewModel
 * factories are produced by Hilt's DefaultViewModelFactories from the framework's default. State
 * lives in fields filled lazily and never cleared here.
 */
package app.feedback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jaldavan.coral.ui.feedback.FeedbackInputFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base of FeedbackInputFragment that wraps its context and injects it once attached
 */
public abstract class BaseFeedbackInputFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * The Hilt component manager in this fragment
     */
    public volatile FragmentComponentManager componentManager;
    public android.content.ContextWrapper componentContext;
    public boolean usesHiltContext = false;

    @Override
    final public void onAttach(@NonNull final Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = componentContext;
        // Attaching to a different activity than the one the existing wrapper resolves to makes
        // checkState fail; a first attach, with no wrapper yet, passes.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper)
                        == activity,
                "onAttach called multiple times with different Context!"
                        + " Hilt Fragments should not be retained.");
        ensureContext();
        // The flag is checked and set before injecting, so a second attach, or the Context
        // overload running after this one, skips injection.
        if (!injected) {
            injected = true;
            // The cast fails at runtime if the generated component does not implement
            // FeedbackInputFragmentComponent.
            FeedbackInputFragmentComponent feedbackInputFragmentComponent = (FeedbackInputFragmentComponent) generatedComponent();
            FeedbackInputFragment fragment = (FeedbackInputFragment) this;
            feedbackInputFragmentComponent.injectFeedbackInputFragment();
        }
    }

    @Override
    final public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            FeedbackInputFragmentComponent feedbackInputFragmentComponent = (FeedbackInputFragmentComponent) generatedComponent();
            FeedbackInputFragment fragment = (FeedbackInputFragment) this;
            feedbackInputFragmentComponent.injectFeedbackInputFragment();
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable final Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper is built around the default inflater and this fragment, and cloneInContext
        // returns a new inflater, leaving the original unchanged.
        return defaultInflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    /**
     * Whether this fragment has already been injected
     */
    public boolean injected = false;

    /**
     * The wrapped context, or null when there is no context to wrap
     */
    @Nullable
    @Override
    public final Context getContext() {
        // usesHiltContext only becomes true once componentContext is set, so this path never asks
        // ensureContext to wrap a missing base context.
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    public final void ensureContext() {
        // This runs once per instance, and the flag is read from the same base context that the
        // wrapper was built from.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The lock is taken only while the volatile field is still null, and the repeat check
            // inside keeps one manager per fragment.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager
                .generatedComponent();
    }

    public BaseFeedbackInputFragment() {
    }

    public BaseFeedbackInputFragment(final int contentLayoutId) {
        super(
                contentLayoutId
        );
    }
}
