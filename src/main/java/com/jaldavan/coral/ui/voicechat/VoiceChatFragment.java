/*
 * Drives the voice chat screen, which shows a member list and either a "connected" or a
 * "connecting" bar depending on the screen view model's state. onCreateView inflates the binding
 * and wires it to two view models: one scoped to this fragment and one shared through the host
 * activity's ViewModelStore. It then registers LiveData observers for users, connected users,
 * state, settings requests and bar visibility. It can also play a slide-up entry animation. State
 * changes swap which bar is visible and post a transition; its listener resizes the user list so
 * that list and bar together fill the container. Lifecycle callbacks handle back presses,
 * analytics on resume, and animation cleanup on stop.
 */
package com.jaldavan.coral.ui.voicechat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import event.Event2;
import app.databinding.VoiceChatScreenBinding;
import analytics.event.AnalyticsTracker;
import app.ui.click.ViewClickDispatcher;
import ra.ClickDispatcher;

import com.jaldavan.coral.core.platform.firebase.CAScreen;
import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.znca.R;

import voicechat.ui.ConnectedUsersObserver;
import voicechat.ui.HiltFragmentBase;
import voicechat.ui.ShowBarObserver;
import voicechat.ui.UserListObserver;
import app.voicechat2.VoiceChatUserListAdapter;

public final class VoiceChatFragment extends HiltFragmentBase {
    public static final Companion Companion = new Companion();
    /**
     * Built from the host activity's store, factory and creation extras, so every fragment in the
     * same activity that asks for this class gets the same instance; the adapter and the
     * back-press handler both read it.
     */
    public final ViewModelLazy acceptableActivityViewModel$delegate;
    /**
     * Assigned in onCreateView before any observer or helper that reads it can run;
     * updateBindingVisibility and adjustUserListHeight dereference it directly.
     */
    public VoiceChatScreenBinding binding;
    public final kotlin.Lazy adapter$delegate;
    /**
     * Last state applied to the bars; both updateBindingVisibility and adjustUserListHeight pick a
     * bar from its ordinal, so it must be updated before either is called.
     */
    public VoiceChatScreenViewModel.TeamState currentState;
    public final kotlin.Lazy screenViewModel$delegate;
    public final kotlin.Lazy shortDuration$delegate;

    public static final class Companion {
    }

    static {
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VoiceChatFragment.class).getSimpleName();
    }

    public VoiceChatFragment() {
        final class ShortDurationInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            ShortDurationInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return (long) VoiceChatFragment.this.getResources().getInteger(R.integer.time_short);
            }
        }
        shortDuration$delegate = kotlin.LazyKt.lazy(new ShortDurationInitializer());
        acceptableActivityViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VoiceChatAcceptableActivityViewModel.class), new ViewModelStoreProvider(this),
                new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
        final class ScreenViewModelInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            ScreenViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Passing the fragment as owner scopes this view model to the fragment, unlike the
                // activity-scoped one above.
                return (VoiceChatScreenViewModel) new ViewModelProvider(VoiceChatFragment.this)
                        .get(VoiceChatScreenViewModel.class);
            }
        }
        screenViewModel$delegate = kotlin.LazyKt.lazy(new ScreenViewModelInitializer());
        final class AdapterInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            AdapterInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                VoiceChatFragment fragment = VoiceChatFragment.this;
                // getViewLifecycleOwner is only valid while a view exists, so the adapter must
                // first be requested from onCreateView or later, never from the constructor.
                return new VoiceChatUserListAdapter(fragment.getViewLifecycleOwner(),
                        fragment.getAcceptableActivityViewModel());
            }
        }
        adapter$delegate = kotlin.LazyKt.lazy(new AdapterInitializer());
        currentState = VoiceChatScreenViewModel.TeamState.None;
    }

    @Override
    public void onAttach(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        // Enabled from creation, so while the fragment is at least started it consumes back
        // presses instead of the default navigation and passes the shared model's finishEvents to
        // Event2.Companion.resetEvent.
        OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Event2.Companion.resetEvent(VoiceChatFragment.this.getAcceptableActivityViewModel().finishEvents);
            }
        };

        // Tying the callback to this fragment's lifecycle removes it automatically once the
        // fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");


        VoiceChatScreenBinding screenBinding = VoiceChatScreenBinding.inflate(inflater, container, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(screenBinding, "inflate(inflater, container, false)");

        screenBinding.setScreenViewModel(this.getScreenViewModel());
        screenBinding.setAcceptableActivityViewModel(this.getAcceptableActivityViewModel());
        // Needed so LiveData used in the layout's binding expressions is observed and refreshed
        // against the view lifecycle.
        screenBinding.setLifecycleOwner(this.getViewLifecycleOwner());

        VoiceChatUserListView userListView = screenBinding.userList;
        userListView.setAdapter(this.getAdapter());


        // Container and bar heights are still zero before the first layout pass, so the list
        // height can only be computed here; the listener removes itself so later layouts do not
        // keep resizing the list.
        userListView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustUserListHeight(VoiceChatFragment.this);
                userListView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        this.binding = screenBinding;

        this.getScreenViewModel().participants.observe(this.getViewLifecycleOwner(), new CallbackObserver(new UserListObserver(this)));

        this.getScreenViewModel().participantsCount.observe(this.getViewLifecycleOwner(), new CallbackObserver(new ConnectedUsersObserver(this)));

        // With the view lifecycle not yet started, LiveData delays delivery, so currentState is
        // seeded below first; when the observer later receives that same value, its inequality
        // check skips a needless transition.
        this.getScreenViewModel().teamState.observe(this.getViewLifecycleOwner(), new CallbackObserver(new StateChangeObserver()));


        VoiceChatScreenViewModel.TeamState maybeState = (VoiceChatScreenViewModel.TeamState) this.getScreenViewModel().teamState.getValue();

        // A state LiveData with no value yet counts as None, which hides both bars.
        currentState = maybeState == null ? VoiceChatScreenViewModel.TeamState.None : maybeState;

        // Applies the seeded state to the bars immediately, without a transition.
        updateBindingVisibility();


        LiveData reqEvents = this.getScreenViewModel().settingsRequests;
        LifecycleOwner viewLifecycle = this.getViewLifecycleOwner();
        CallbackObserver callbackObserver = new CallbackObserver(new SettingsRequestHandler());
        reqEvents.observe(viewLifecycle, callbackObserver);

        VoiceChatScreenBinding handler = this.binding;
        if (handler == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            screenBinding = null;
        } else {
            screenBinding = handler;
        }

        // Expand, mute and leave buttons each get a handler object constructed with this fragment.
        ClickDispatcher expandClickDispatcher = new ClickDispatcher(17, this);
        screenBinding.expandButton.setOnClickListener(expandClickDispatcher);

        VoiceChatScreenBinding voiceChatScreenBinding = binding;
        if (voiceChatScreenBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            voiceChatScreenBinding = null;
        }

        View.OnClickListener muteClickListener = view -> getAcceptableActivityViewModel().getVoiceChatModel().syncMicMute();
        voiceChatScreenBinding.muteButton.setOnClickListener(muteClickListener);

        VoiceChatScreenBinding bindinggggg = binding;
        if (bindinggggg == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            bindinggggg = null;
        }

        ViewClickDispatcher viewClickDispatcher = new ViewClickDispatcher(16, this);
        bindinggggg.leaveButton.setOnClickListener(viewClickDispatcher);

        boolean shouldAnimateBar = false;

        Bundle bundle = getArguments();

        if (bundle != null) {
            // Missing arguments or a missing key both leave the entry animation off.
            shouldAnimateBar = bundle.getBoolean("EnterAnimationEnabled");
        }

        if (shouldAnimateBar) {
            // Start offset in pixels: full display height minus the bar height. With a 2000 px
            // display and a 160 px bar the root starts 1840 px down, leaving only its top 160 px
            // on screen, then slides up to its normal position.
            int barVisibleValue = Resources.getSystem().getDisplayMetrics().heightPixels
                    - getResources().getDimensionPixelSize(R.dimen.voice_chat_screen_bar_height);

            View rootView = binding.getRoot();

            TranslateAnimation translationAnimation = new TranslateAnimation(
                    /* fromXType       */ Animation.ABSOLUTE,
                    /* fromXValue      */ 0.0f,
                    /* toXType         */ Animation.ABSOLUTE,
                    /* toXValue        */ 0.0f,
                    /* fromYType       */ Animation.ABSOLUTE,
                    /* fromYValue      */ barVisibleValue,
                    /* toYType         */ Animation.RELATIVE_TO_PARENT,
                    /*  toYValue       */ 0.0f);

            // Fixed 300 ms, independent of the time_short resource.
            translationAnimation.setDuration(300L);

            translationAnimation.start();

            translationAnimation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {
                    // barVisible is observed only after the slide finishes, so ShowBarObserver
                    // cannot change the bar while the root is still moving.
                    LiveData barVisible = getScreenViewModel().barVisibility;
                    LifecycleOwner lifecycleOwner = VoiceChatFragment.this.getViewLifecycleOwner();
                    CallbackObserver callbackObserver = new CallbackObserver(new ShowBarObserver(VoiceChatFragment.this));
                    barVisible.observe(lifecycleOwner, callbackObserver);
                }

                public void onAnimationRepeat(Animation animation) {

                }

                public void onAnimationStart(Animation animation) {

                }
            });

            rootView.setAnimation(translationAnimation);

        } else {
            // Without the entry animation, bar visibility is tracked at once.
            this.getScreenViewModel().barVisibility.observe(this.getViewLifecycleOwner(), new CallbackObserver(new ShowBarObserver(this)));
        }

        VoiceChatScreenBinding binder = binding;

        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            binder = null;
        }

        View rootView = binder.getRoot();

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");

        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();

        new WindowInsetsControllerCompat(requireActivity().getWindow(), requireActivity().getWindow().getDecorView()).setAppearanceLightStatusBars(true);

        // Logs a screen event every time the fragment resumes, not only on first display.
        AnalyticsTracker.Companion.logFragmentScreen(this, new CAScreen.Screen(3));
    }

    @Override
    public void onStop() {
        super.onStop();

        // The window call applies only when the host activity is a GameWebActivity.
        if (this.requireActivity() instanceof GameWebActivity) {
            Activity activity = this.requireActivity();

            Window window = activity.getWindow();

            new WindowInsetsControllerCompat(window, activity.getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        }

        ViewDataBinding binder = binding;

        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            binder = null;
        }

        View view = binder.getRoot();

        // Clearing the listener stops a slide that is cut short by stopping from later registering
        // the barVisible observer.
        Animation animation = view.getAnimation();
        if (animation != null) {
            animation.setAnimationListener(null);
        }
    }

    public final VoiceChatAcceptableActivityViewModel getAcceptableActivityViewModel() {
        return (VoiceChatAcceptableActivityViewModel) acceptableActivityViewModel$delegate.getValue();
    }

    public final VoiceChatScreenViewModel getScreenViewModel() {
        return (VoiceChatScreenViewModel) screenViewModel$delegate.getValue();
    }

    public final VoiceChatUserListAdapter getAdapter() {
        return (VoiceChatUserListAdapter) adapter$delegate.getValue();
    }

    /**
     * Keeps the two bars mutually exclusive: ordinal 1 gives connectingBar GONE (8) and
     * connectedBar VISIBLE (0), ordinal 2 the reverse, and any other state leaves both GONE.
     * Despite their names, barToHide and visibilityForConnecting always refer to the binding and
     * to connectedBar's visibility.
     */
    public final void updateBindingVisibility() {
        int visibilityForConnecting;
        VoiceChatScreenBinding barToHide;
        // State ordinal 1 shows connectedBar, ordinal 2 shows connectingBar.
        int i = currentState.ordinal();

        if (i != 1) {
            if (i != 2) {
                binding.connectingBar.setVisibility(View.GONE);
                barToHide = binding;
                visibilityForConnecting = 8;
            } else {
                binding.connectingBar.setVisibility(View.VISIBLE);
                barToHide = binding;
                visibilityForConnecting = 8;
            }
        } else {
            binding.connectingBar.setVisibility(View.GONE);
            barToHide = binding;
            visibilityForConnecting = 0;
        }

        barToHide.connectedBar.setVisibility(visibilityForConnecting);
    }

    public static final void adjustUserListHeight(VoiceChatFragment fragment) {
        VoiceChatScreenBinding binding = fragment.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        // Total height shared by the list and whichever bar is shown.
        int heightOfBar = binding.container.getHeight();


        int i = fragment.currentState.ordinal();

        int barHeight = 0;
        if (i != 1) {
            if (i == 2) {
                barHeight = binding.connectingBar.getHeight();
            }
        } else {
            barHeight = binding.connectedBar.getHeight();
        }

        // With a 1200 px container and a 200 px connectedBar in state ordinal 1, the list gets
        // 1000 px; with no bar shown it takes the full 1200 px.
        int listHeight = heightOfBar - barHeight;

        VoiceChatUserListView userListView = binding.userList;

        userListView.getLayoutParams().height = listHeight;
        userListView.updatePadding();
        // Rebinds all rows so items lay out against the new list height.
        fragment.getAdapter().notifyDataSetChanged();
    }

    /**
     * Reacts only to an actual state change: it records the new state, then builds a transition
     * timed from time_short whose listener resizes the list when it fires. The work is posted to
     * the container rather than run inline.
     */
    private final class StateChangeObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        StateChangeObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            VoiceChatScreenViewModel.TeamState state = (VoiceChatScreenViewModel.TeamState) o;
            VoiceChatFragment fragment = VoiceChatFragment.this;
            // Values equal to the state already applied, including the one seeded in onCreateView,
            // are ignored.
            if (state != fragment.currentState) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(state, "it");
                fragment.currentState = state;
                Transition transition = new AutoTransition();
                transition.setDuration(fragment.getResources().getInteger(R.integer.time_short));
                transition.addListener(new VoiceChatTransitionListener(fragment));
                VoiceChatScreenBinding stateBinding = fragment.binding;
                if (stateBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                stateBinding.container.post(() -> {
                    TransitionManager.beginDelayedTransition(stateBinding.container, transition);
                    fragment.updateBindingVisibility();
                });
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    private final class SettingsRequestHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        SettingsRequestHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            // Only a non-null result from getContentIfNotHandled opens settings; otherwise the
            // event is ignored.
            if (((Event2) o).getContentIfNotHandled() != null) {
                VoiceChatFragment fragment = VoiceChatFragment.this;
                // The "package:" URI makes the system open the details screen for this app
                // specifically, where its permissions can be changed.
                String uri = "package:" + fragment.requireContext().getPackageName();
                fragment.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse(uri)));
            }
            return kotlin.Unit.INSTANCE;
        }
    }

}
