package app.feedback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.o_2;
import androidx.lifecycle.n0_2;

import com.jaldavan.coral.ui.feedback.FeedbackInputFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import checks.StateChecks;
import components.ComponentHolder;
import contexts.ContextChecks;
import factories.ViewModelFactories;

/**
 * Base of FeedbackInputFragment that wraps its context and injects it once attached
 */
public abstract class BaseFeedbackInputFragment extends o_2 implements ComponentHolder {
    /**
     * The Hilt component manager in this fragment
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager$FragmentContextWrapper componentContext;
    public boolean usesHiltContext = false;

    /**
     * The check fails when an existing wrapper belongs to a different activity, as with a retained
     * fragment. Injection runs only on the first attach.
     */
    @Override
    final public void A(@NonNull final Activity activity) {
        this.S = true;
        ViewComponentManager$FragmentContextWrapper wrapper = componentContext;
        StateChecks.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper)
                        == activity,
                "onAttach called multiple times with different Context!"
                        + " Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            FeedbackInputFragmentComponent feedbackInputFragmentComponent = (FeedbackInputFragmentComponent) generatedComponent();
            FeedbackInputFragment fragment = (FeedbackInputFragment) this;
            feedbackInputFragmentComponent.injectFeedbackInputFragment();
        }
    }

    @Override
    final public void B(@NonNull final Context context) {
        // super.B runs before ensureContext, which reads super.l() to build the wrapper.
        super.B(context);
        ensureContext();
        // The flag is shared with A, so injection happens once, whichever attach path runs first.
        if (!injected) {
            injected = true;
            FeedbackInputFragmentComponent feedbackInputFragmentComponent = (FeedbackInputFragmentComponent) generatedComponent();
            FeedbackInputFragment fragment = (FeedbackInputFragment) this;
            feedbackInputFragmentComponent.injectFeedbackInputFragment();
        }
    }

    @NonNull
    @Override
    public final n0_2.b_2 e() {
        return ViewModelFactories.fragmentFactory(this, super.e());
    }

    @NonNull
    @Override
    public final LayoutInflater H(@Nullable final Bundle savedInstanceState) {
        // Views inflated through the returned inflater get a wrapper context tied to this
        // fragment.
        LayoutInflater defaultInflater = super.H(savedInstanceState);
        return defaultInflater
                .cloneInContext(new ViewComponentManager$FragmentContextWrapper(defaultInflater, this));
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
    public final Context l() {
        // Returns null only when super.l() is null and usesHiltContext is false. Otherwise it
        // returns the one wrapper.
        if (super.l() == null && !usesHiltContext) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    public final void ensureContext() {
        // Built once and never reset, so it stays bound to the first context. A relies on this to
        // detect a different activity.
        if (componentContext == null) {
            componentContext = new ViewComponentManager$FragmentContextWrapper(super.l(), this);
            usesHiltContext = ContextChecks.usesWrappedContext(super.l());
        }
    }

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked creation. The lock lets only one manager be built, and volatile makes the
        // unlocked read see a fully constructed one.
        if (componentManager == null) {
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
