/*
 * Runs the friend-request-by-code screen over FriendRequestViewModel. onCreateView binds the
 * layout, attaches the history adapter and input listeners, copies an optional deeplink parameter
 * from the arguments into the view model, and subscribes to its events, most of which show or
 * dismiss child dialogs. onViewCreated runs next and passes that deeplink's code and hash on, so
 * the arguments must already be read by then. Other lifecycle overrides adjust the voice chat
 * activity and keyboard listeners, log the screen, and report or refresh state when opened by
 * deeplink. FriendCodeTextWatcher keeps the typed code in groups of four digits.
 */
package com.jaldavan.coral.ui.setting.friend_request;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentKt;

import analytics.event.AnalyticsTracker;

import app.feedback.ClickDispatcher;
import app.callback.ListenerAdapter;

import com.jaldavan.coral.core.entity.FriendRequestUser;
import com.jaldavan.coral.core.platform.firebase.CAScreen;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogFragment;
import com.jaldavan.coral.ui.util.dialog.CoralInformationDialogFragment;
import com.jaldavan.coral.ui.voicechat.VoiceChatBaseActivity;

import app.databinding.FriendRequestBaseBinding;

import coral.voip.FriendCode;
import coral.voip.FriendCodeDeeplinkParam;

import errors.AuthException;

import event.Event2;

import ui.listeners.FocusHandler;

import app.friendrequest.FriendRequestEditorActionListener;
import app.friendrequest.FriendRequestFragmentBase;
import app.friendrequest.FriendRequestHistoryAdapter;
import app.friendrequest.FriendRequestScrollListener;
import app.friendrequest.FriendRequestTapAction;
import app.friendrequest.InsetsAnimationListener;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import keyboard.KeyboardService;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.usecase.GetTopScreenDataUseCase;

import app.ui.BundleKt;
import app.ui.Debouncer;

/**
 * Most wiring happens in onCreateView; the later lifecycle overrides read the view model's
 * friendRequestContext to tell a deeplink launch, where it is non-null, from a plain one.
 */
public final class FriendRequestFragment extends FriendRequestFragmentBase {
    public static final Companion Companion = new Companion();
    /**
     * Each request key is this class's name plus a suffix, keeping it distinct from other
     * fragments' keys; the loading and confirm keys are matched by result listeners registered at
     * the end of onCreateView, while the confirm and succeeded keys are handed to the dialogs they
     * open.
     */
    public static final String loadingDialogRequestKey = FriendRequestFragment.class.getName().concat("friendRequestLoadingDialogRequestKey");
    public static final String confirmDialogRequestKey = FriendRequestFragment.class.getName().concat("friendRequestConfirmDialogRequestKey");
    public static final String succeededDialogRequestKey = FriendRequestFragment.class.getName()
            .concat("friendRequestSucceededDialogRequestKey");
    /**
     * Key inside the 'deeplinkStartUp' result bundle that onDestroyView sends for deeplink
     * launches, always mapped to null.
     */
    public static final String deeplinkStartUpResultKey = FriendRequestFragment.class.getName().concat("deeplinkStartUpResultKey");
    /**
     * Assigned in onCreateView; every read below checks it and throws
     * UninitializedPropertyAccessException while it is still null, so code after each check runs
     * only with a bound layout.
     */
    public FriendRequestBaseBinding binding;
    /**
     * Must be assigned before the error or not-found events arrive, since both observers release
     * it and throw if it is null.
     */
    public Debouncer appUiInterlock;
    /**
     * Rebuilt with the current activity in each onCreateView; getKeyboardService throws until the
     * first one runs.
     */
    public KeyboardService keyboardService;
    /**
     * Creates FriendRequestViewModel on first getValue and keeps it in this fragment's own
     * ViewModelStore, so recreating the view reuses the same instance.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Built once per fragment by AdapterFactory on first access and reattached to the RecyclerView
     * of each new view.
     */
    public final Lazy adapterLazy;

    public FriendRequestFragment() {
        // The owner producer returns this fragment itself; the NONE-mode lazy caches it without
        // locking, so the store, extras and factory providers all resolve the same owner and rely
        // on being read from a single thread.
        OwnerProvider owner = new OwnerProvider(FriendRequestFragment.this);
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(owner));
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(FriendRequestFragment.this, Reflection.getOrCreateKotlinClass(FriendRequestViewModel.class), new ViewModelStoreProvider(lazyOwner), new CreationExtrasProvider(lazyOwner), new ViewModelFactoryProvider(FriendRequestFragment.this, lazyOwner));
        this.adapterLazy = LazyKt.lazy(AdapterFactory.INSTANCE);
    }

    /**
     * The first call builds the view model with the factory from ViewModelFactoryProvider and the
     * extras from CreationExtrasProvider; later calls return the stored instance.
     */
    public final FriendRequestViewModel getViewModel() {
        return (FriendRequestViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Precondition: onCreateView has already run; otherwise the Intrinsics call throws and the
     * null return is never reached.
     */
    public final KeyboardService getKeyboardService() {
        KeyboardService keyboardService = this.keyboardService;
        if (keyboardService != null) {
            return keyboardService;
        }
        Intrinsics.throwUninitializedPropertyAccessException("keyboardService");
        return null;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentActivity activity = requireActivity();
        // Created here, before onStart, because onStart registers a listener on it and onStop
        // clears them.
        this.keyboardService = new KeyboardService(activity);
        // Inflated with attachToRoot false; the fragment manager attaches the returned root
        // itself.
        FriendRequestBaseBinding view = (FriendRequestBaseBinding) DataBindingUtil.inflate(inflater, com.jaldavan.znca.R.layout.fragment_friend_request, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(inflater, container, false)");
        this.binding = view;
        // Binding the view model and the view lifecycle owner lets layout expressions follow
        // LiveData only while this view exists.
        view.setViewModel(getViewModel());
        FriendRequestBaseBinding friendRequestBaseBinding = this.binding;
        if (friendRequestBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            friendRequestBaseBinding = null;
        }
        friendRequestBaseBinding.setLifecycleOwner(getViewLifecycleOwner());
        FriendRequestBaseBinding friendRequestBaseBinding2 = this.binding;
        if (friendRequestBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            friendRequestBaseBinding2 = null;
        }
        FriendRequestHistoryAdapter friendRequestHistoryAdapter = (FriendRequestHistoryAdapter) this.adapterLazy.getValue();
        friendRequestBaseBinding2.recyclerView.setAdapter(friendRequestHistoryAdapter);
        FriendRequestBaseBinding friendRequestBaseBinding3 = this.binding;
        if (friendRequestBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            friendRequestBaseBinding3 = null;
        }
        friendRequestBaseBinding3.navigationBar.setBottomSeparatorHidden(true);
        FriendRequestBaseBinding friendRequestBaseBinding4 = this.binding;
        if (friendRequestBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            friendRequestBaseBinding4 = null;
        }
        // ClickDispatcher receives this fragment; the navigation bar's left button, given a close
        // or back icon below, triggers it.
        friendRequestBaseBinding4.navigationBar.setOnLeftButtonClickListener(new ClickDispatcher(10, this));
        FriendRequestBaseBinding friendRequestBaseBinding5 = this.binding;
        if (friendRequestBaseBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            friendRequestBaseBinding5 = null;
        }
        friendRequestBaseBinding5.scrollView.setOnScrollChangeListener(new FriendRequestScrollListener(this));
        FriendRequestBaseBinding friendRequestBaseBinding6 = this.binding;
        if (friendRequestBaseBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            friendRequestBaseBinding6 = null;
        }
        AppCompatEditText editText = friendRequestBaseBinding6.editText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editFriendCode");
        // Reformats the code into digit groups on every change, through FriendCodeTextWatcher.
        editText.addTextChangedListener(new FriendCodeTextWatcher(editText));
        FriendRequestBaseBinding friendRequestBaseBinding7 = this.binding;
        if (friendRequestBaseBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            friendRequestBaseBinding7 = null;
        }
        friendRequestBaseBinding7.editText.setOnEditorActionListener(new FriendRequestEditorActionListener(this));
        FriendRequestBaseBinding friendRequestBaseBinding8 = this.binding;
        if (friendRequestBaseBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            friendRequestBaseBinding8 = null;
        }
        friendRequestBaseBinding8.editText.setOnFocusChangeListener(new FocusHandler(1, this));
        FriendRequestViewModel viewModel = getViewModel();
        Bundle bundle = getArguments();
        FriendCodeDeeplinkParam friendCodeDeeplinkParam;
        // The deeplink parameter is optional: without arguments the view model's context is set to
        // null, and the rest of the screen treats it as a plain launch.
        if (bundle != null) {
            friendCodeDeeplinkParam = (FriendCodeDeeplinkParam) BundleKt.getSerializableCompat(bundle, "j9.c", FriendCodeDeeplinkParam.class);
        } else {
            friendCodeDeeplinkParam = null;
        }
        viewModel.friendRequestContext = friendCodeDeeplinkParam;
        FriendRequestBaseBinding friendRequestBaseBinding9 = this.binding;
        if (friendRequestBaseBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            friendRequestBaseBinding9 = null;
        }
        // Deeplink launches show a close icon, plain launches a back icon.
        friendRequestBaseBinding9.navigationBar.setLeftButtonImageResource(getViewModel().friendRequestContext != null ? com.jaldavan.znca.R.drawable.style_icon_regular_close_primary_fig : com.jaldavan.znca.R.drawable.style_icon_regular_back);
        Bundle bundle2 = getArguments();
        // Removing the key after reading means a later onCreateView on the same arguments no
        // longer sees this deeplink parameter.
        if (bundle2 != null) {
            bundle2.remove("j9.c");
        }
        final class LoadingObserver extends Lambda implements Function1 {
            LoadingObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                boolean loading = (Boolean) o1;
                FriendRequestFragment fragment = FriendRequestFragment.this;
                // True shows the loading dialog in the child fragment manager; false asks for a
                // delayed dismissal instead of removing it at once.
                if (loading) {
                    FragmentManager manager = fragment.getChildFragmentManager();
                    CoralDialogHelper.Companion.showLoading(manager);
                } else {
                    FragmentManager manager = fragment.getChildFragmentManager();
                    CoralDialogHelper.Companion.dismissLoadingDelayed(manager);
                }
                return Unit.INSTANCE;
            }
        }
        // Every observer below is tied to the view lifecycle owner, so callbacks stop when the
        // view is destroyed and are registered again with the next view.
        Event2.Companion.observe(getViewModel().loadingEvent, getViewLifecycleOwner(), new LoadingObserver());
        final class ConfirmDialogObserver extends Lambda implements Function1 {
            ConfirmDialogObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                Pair pair = (Pair) o1;
                FragmentManager manager = FriendRequestFragment.this.getChildFragmentManager();
                // The pair carries a string first and the found user second; the confirm dialog
                // gets the user's name, that string and the user's image.
                FriendRequestUser user = (FriendRequestUser) pair.getSecond();
                FriendRequestSendingConfirmDialogFragment.Config config = new FriendRequestSendingConfirmDialogFragment.Config(user.name,
                        (String) pair.getFirst(), user.imageUri);
                FriendRequestSendingConfirmDialogFragment fragment = new FriendRequestSendingConfirmDialogFragment();
                // The request key tells the dialog where to post its answer; the ListenerAdapter
                // registered for confirmDialogRequestKey at the end of onCreateView receives it.
                fragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair<>("Config", config), new Pair<>("RequestKey", confirmDialogRequestKey)));
                fragment.show(manager, FriendRequestSendingConfirmDialogFragment.FRAGMENT_NAME);
                return Unit.INSTANCE;
            }
        }
        Event2.Companion.observe(getViewModel().friendRequestResult, getViewLifecycleOwner(), new ConfirmDialogObserver());
        final class ErrorObserver extends Lambda implements Function1 {
            ErrorObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                AuthException error = (AuthException) o1;
                FriendRequestFragment fragment = FriendRequestFragment.this;
                Debouncer appUiInterlock = fragment.appUiInterlock;
                // Throws UninitializedPropertyAccessException if appUiInterlock was never
                // assigned; the interlock is released before the error dialog appears.
                if (appUiInterlock == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUiInterlock");
                    throw null;
                }
                Debouncer.release(appUiInterlock);
                FragmentManager manager = fragment.getChildFragmentManager();
                Context context = fragment.requireContext();
                // FriendRequestErrorMapper turns the AuthException into an error dialog config
                // using the fragment's context.
                CoralErrorDialogFragment.Config config = FriendRequestErrorMapper.ErrorMapperCompanion.toConfig(error, context);
                CoralDialogHelper.Companion.showErrorDialog(manager, config, 28);
                return Unit.INSTANCE;
            }
        }
        Event2.Companion.observe(getViewModel().errorEvent, getViewLifecycleOwner(), new ErrorObserver());
        final class NotFoundObserver extends Lambda implements Function1 {
            NotFoundObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                FriendRequestFragment fragment = FriendRequestFragment.this;
                Debouncer appUiInterlock = fragment.appUiInterlock;
                if (appUiInterlock == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUiInterlock");
                    throw null;
                }
                Debouncer.release(appUiInterlock);
                FragmentManager manager = fragment.getChildFragmentManager();
                // Same interlock handling as the error observer, but with a fixed user-not-found
                // message and an OK button instead of a mapped error.
                String message = fragment.getString(com.jaldavan.znca.R.string.Error_Dialog_FriendRequest_User_Not_Found);
                String button = fragment.getString(com.jaldavan.znca.R.string.Cmn_Dialog_Button_Ok);
                CoralInformationDialogFragment.Config config = new CoralInformationDialogFragment.Config(message, button,
                        CoralRoundedButton.Priority.PrimaryRed, null);
                CoralDialogHelper.Companion.showInformationDialog(manager, config, true);
                return Unit.INSTANCE;
            }
        }
        Event2.Companion.observe(getViewModel().notFoundEvent, getViewLifecycleOwner(), new NotFoundObserver());
        final class CompletedObserver extends Lambda implements Function1 {
            CompletedObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                // Schedules the follow-up 200 ms later on the main looper instead of running it
                // inside the observer callback.
                new Handler(Looper.getMainLooper())
                        .postDelayed(new androidx.activity.l_2(16, FriendRequestFragment.this), 200L);
                return Unit.INSTANCE;
            }
        }
        Event2.Companion.observe(getViewModel().sentEvent, getViewLifecycleOwner(), new CompletedObserver());
        final class SucceededObserver extends Lambda implements Function1 {
            SucceededObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                FriendRequestUser user = (FriendRequestUser) o1;
                FriendRequestFragment fragment = FriendRequestFragment.this;
                FriendRequestBaseBinding currentBinding = fragment.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Clearing focus and dismissing every child dialog, such as loading or confirm,
                // first leaves the success dialog as the only one shown.
                currentBinding.editText.clearFocus();
                FragmentManager manager = fragment.getChildFragmentManager();
                CoralDialogHelper.Companion.dismissAll(manager);
                FragmentManager manager1 = fragment.getChildFragmentManager();
                FriendRequestSendingSucceededDialogFragment.Config config = new FriendRequestSendingSucceededDialogFragment.Config(user.name,
                        user.imageUri);
                FriendRequestSendingSucceededDialogFragment dialog = new FriendRequestSendingSucceededDialogFragment();
                // Passes succeededDialogRequestKey so the dialog can post its result under this
                // fragment's key.
                dialog.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair<>("Config", config), new Pair<>("RequestKey", succeededDialogRequestKey)));
                dialog.show(manager1, FriendRequestSendingSucceededDialogFragment.FRAGMENT_NAME);
                return Unit.INSTANCE;
            }
        }
        Event2.Companion.observe(getViewModel().userFoundEvent, getViewLifecycleOwner(), new SucceededObserver());
        final class FailedObserver extends Lambda implements Function1 {
            FailedObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                AuthException error = (AuthException) o1;
                FriendRequestFragment fragment = FriendRequestFragment.this;
                FriendRequestBaseBinding currentBinding = fragment.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Unlike ErrorObserver, this path clears focus and dismisses all child dialogs
                // before the mapped error dialog, but leaves appUiInterlock untouched.
                currentBinding.editText.clearFocus();
                FragmentManager manager = fragment.getChildFragmentManager();
                CoralDialogHelper.Companion.dismissAll(manager);
                FragmentManager manager1 = fragment.getChildFragmentManager();
                Context context = fragment.requireContext();
                CoralDialogHelper.Companion.showErrorDialog(manager1,
                        FriendRequestErrorMapper.ErrorMapperCompanion.toConfig(error, context), 28);
                return Unit.INSTANCE;
            }
        }
        Event2.Companion.observe(getViewModel().requestErrorEvent, getViewLifecycleOwner(), new FailedObserver());
        final class MyselfObserver extends Lambda implements Function1 {
            MyselfObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                FriendRequestFragment fragment = FriendRequestFragment.this;
                FragmentManager manager = fragment.getChildFragmentManager();
                // Shown for completionEvent with the Myself message; unlike the not-found case it
                // does not release appUiInterlock.
                String message = fragment.getString(com.jaldavan.znca.R.string.Error_Dialog_FriendRequest_Myself);
                String button = fragment.getString(com.jaldavan.znca.R.string.Cmn_Dialog_Button_Ok);
                CoralInformationDialogFragment.Config config = new CoralInformationDialogFragment.Config(message, button,
                        CoralRoundedButton.Priority.PrimaryRed, null);
                CoralDialogHelper.Companion.showInformationDialog(manager, config, true);
                return Unit.INSTANCE;
            }
        }
        Event2.Companion.observe(getViewModel().completionEvent, getViewLifecycleOwner(), new MyselfObserver());
        FriendRequestViewModel viewModel2 = getViewModel();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        AdapterListUpdater adapterListUpdater = new AdapterListUpdater(this);
        // Each new history list flows through LiveDataObserverAdapter to AdapterListUpdater, which
        // submits it to the shared adapter.
        viewModel2.historyItems.observe(lifecycleOwner, new LiveDataObserverAdapter(adapterListUpdater));
        FriendRequestBaseBinding friendRequestBaseBinding10 = this.binding;
        if (friendRequestBaseBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            friendRequestBaseBinding10 = null;
        }
        // Matches the input's text size to the title once the layout is measured
        friendRequestBaseBinding10.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                FriendRequestBaseBinding friendRequestBaseBinding11 = FriendRequestFragment.this.binding;
                if (friendRequestBaseBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    friendRequestBaseBinding11 = null;
                }
                float textSize = friendRequestBaseBinding11.titleText.getTextSize();
                FriendRequestBaseBinding friendRequestBaseBinding12 = FriendRequestFragment.this.binding;
                if (friendRequestBaseBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    friendRequestBaseBinding12 = null;
                }
                // getTextSize is in pixels while setTextSize(float) takes sp, so dividing by
                // scaledDensity converts; e.g. a 48 px title at scaledDensity 3 gives 16 sp, which
                // renders as 48 px again.
                float scaledDensity = textSize / FriendRequestFragment.this.requireContext().getResources().getDisplayMetrics().scaledDensity;
                friendRequestBaseBinding12.editText.setTextSize(scaledDensity);
                FriendRequestBaseBinding friendRequestBaseBinding13 = FriendRequestFragment.this.binding;
                if (friendRequestBaseBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    friendRequestBaseBinding13 = null;
                }
                // Removing itself after the first pass means the size is copied once per view, not
                // on every later layout.
                friendRequestBaseBinding13.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        FragmentManager fragmentManager = getChildFragmentManager();
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        FragmentResultListener loadingResultListener = new LoadingResultListener(this);
        // Both result listeners are bound to the view lifecycle owner, so each is removed with the
        // view and registered again by the next onCreateView.
        fragmentManager.setFragmentResultListener(loadingDialogRequestKey, lifecycleOwner2, loadingResultListener);
        FragmentManager fragmentManager2 = getChildFragmentManager();
        LifecycleOwner lifecycleOwner3 = getViewLifecycleOwner();
        FragmentResultListener confirmResultListener = new ListenerAdapter(11, this);
        fragmentManager2.setFragmentResultListener(confirmDialogRequestKey, lifecycleOwner3, confirmResultListener);
        FriendRequestBaseBinding friendRequestBaseBinding11 = this.binding;
        if (friendRequestBaseBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
        View view2 = friendRequestBaseBinding11.getRoot();
        Intrinsics.checkNotNullExpressionValue(view2, "binding.root");
        return view2;
    }

    @Override
    public final void onDestroyView() {
        boolean z = true;
        super.onDestroyView();
        // Only a deeplink launch sends 'deeplinkStartUp' through the parent fragment manager, with
        // deeplinkStartUpResultKey mapped to null, as the view is torn down.
        if (getViewModel().friendRequestContext == null) {
            z = false;
        }
        if (z) {
            FragmentKt.setFragmentResult(this, "deeplinkStartUp", androidx.core.os.BundleKt.bundleOf(new Pair<>(deeplinkStartUpResultKey, null)));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FriendCodeDeeplinkParam friendCodeDeeplinkParam = getViewModel().friendRequestContext;
        // 1 without a deeplink, otherwise 2 or 3 depending on how it was opened
        int screenType;
        if (friendCodeDeeplinkParam == null) {
            screenType = 1;
        } else {
            screenType = friendCodeDeeplinkParam.via == 1 ? 2 : 3;
        }
        // Logged on every resume, so returning to the screen logs it again; a deeplink whose via
        // is 1 is type 2, any other via is type 3.
        CAScreen.FriendRequest friendRequest = new CAScreen.FriendRequest(screenType);
        AnalyticsTracker.Companion.logFragmentScreen(this, friendRequest);
    }

    @Override
    public final void onStop() {
        boolean z = true;
        super.onStop();
        // Clears every keyboard listener, including the VoiceChatToggleListener that onStart
        // added, so each start and stop cycle leaves none behind.
        getKeyboardService().clearListeners();
        if (getViewModel().friendRequestContext == null) {
            z = false;
        }
        // Deeplink launches run GetTopScreenDataUseCase with its default arguments whenever the
        // screen stops.
        if (z) {
            GetTopScreenDataUseCase.Defaults.execute(getViewModel().getTopScreenDataUseCase);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        FragmentActivity activity = requireActivity();
        // Outside a VoiceChatBaseActivity nothing is saved, disabled or registered.
        VoiceChatBaseActivity voiceChatBaseActivity = activity instanceof VoiceChatBaseActivity ? (VoiceChatBaseActivity) activity : null;
        if (voiceChatBaseActivity == null) {
            return;
        }
        // The activity's current dialog flag is saved in requestInProgress before dialogs are
        // disabled, so onPause can put it back.
        getViewModel().requestInProgress = voiceChatBaseActivity.getDialogEnabled();
        voiceChatBaseActivity.setDialogEnabled(false);
        // While the keyboard shows, the listener keeps the voice chat bar disabled.
        getKeyboardService().addListener(new VoiceChatToggleListener(voiceChatBaseActivity));
    }

    @Override
    public final void onPause() {
        super.onPause();
        FragmentActivity activity = requireActivity();
        VoiceChatBaseActivity voiceChatBaseActivity = activity instanceof VoiceChatBaseActivity ? (VoiceChatBaseActivity) activity : null;
        if (voiceChatBaseActivity == null) {
            return;
        }
        // Restores the dialog flag that onStart saved and re-enables the voice chat bar.
        voiceChatBaseActivity.setDialogEnabled(getViewModel().requestInProgress);
        voiceChatBaseActivity.updateBarEnabled(true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so friendRequestContext already holds the deeplink parameter
        // read from the arguments.
        Intrinsics.checkNotNullParameter(view, "view");
        // Finish events from the view model's channel go to FriendRequestTapAction, observed for
        // the lifetime of this view.
        Event2.Companion.observe(getViewModel().finishChannel.getLiveData(), getViewLifecycleOwner(), new FriendRequestTapAction(this));
        // Window inset animations on the root view go to InsetsAnimationListener, which receives
        // this fragment.
        ViewCompat.setWindowInsetsAnimationCallback(view, new InsetsAnimationListener(this));
        FriendRequestViewModel viewModel = getViewModel();
        FriendCodeDeeplinkParam friendCodeDeeplinkParam = viewModel.friendRequestContext;
        FriendCode code = friendCodeDeeplinkParam == null ? null : friendCodeDeeplinkParam.friendCode;
        // Both the friend code and its hash come from the deeplink parameter and are null for a
        // plain launch.
        viewModel.friendRequestSource = code;
        FriendCodeDeeplinkParam friendCodeDeeplinkParam2 = viewModel.friendRequestContext;
        viewModel.pendingFriendCode = friendCodeDeeplinkParam2 != null ? friendCodeDeeplinkParam2.friendCodeHash : null;
        // Expired entries are pruned on every view creation, before the deeplink check, so plain
        // launches prune too.
        viewModel.friendRequestRepository.pruneExpired();
        // viewModel.onViewCreated runs only when both code and hash are present.
        if (code == null) {
            return;
        }
        String str = viewModel.pendingFriendCode;
        if (str == null) {
            return;
        }
        viewModel.onViewCreated(code, str);
    }

    /**
     * Empty holder that AdapterListUpdater reads; it carries no state.
     */
    public static final class Companion {
    }

    /**
     * Keeps the friend code input as digit groups separated by spaces.
     */
    public static final class FriendCodeTextWatcher implements TextWatcher {
        /**
         * Selection length before the edit; it is refreshed before every edit.
         */
        public int selectionDelta;
        /**
         * The field being formatted; afterTextChanged writes the replacement back into it.
         */
        public final EditText editText;
        /**
         * Matches any non-digit, so replacing matches with an empty string keeps only digits.
         */
        public final Regex digitFilter;
        /**
         * Twelve digits plus two separators give the 14-character limit.
         */
        public final int maxDigits;
        public final int maxLength;
        /**
         * Indexes of the spaces in the formatted text, e.g. the spaces in '1234 5678 9012' sit at
         * 4 and 9.
         */
        public final List<Integer> groupSeparatorPositions;
        /**
         * Computed in onTextChanged and applied in afterTextChanged; it is read only when the text
         * is not already in the layout.
         */
        public ReplacementInformation replacement;

        public FriendCodeTextWatcher(AppCompatEditText editText) {
            this.editText = editText;
            this.digitFilter = new Regex("[^\\d]");
            this.maxDigits = 12;
            this.maxLength = 14;
            this.groupSeparatorPositions = CollectionsKt.listOf(4, 9);
            this.replacement = new ReplacementInformation(0, "");
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            EditText editText = this.editText;
            // Non-zero when a selection is being deleted or replaced, which turns off the
            // separator rule in onTextChanged.
            this.selectionDelta = editText.getSelectionEnd() - editText.getSelectionStart();
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            // Text already in the layout is left as is and replacement keeps its old value, which
            // afterTextChanged then skips.
            if (isValidInput(String.valueOf(s))) {
                return;
            }
            List<Integer> positions = this.groupSeparatorPositions;
            boolean deletesSeparator = true;
            ReplacementInformation information;
            // count > 0 means characters went in, by typing, pasting or replacing a selection; the
            // text is rebuilt from the digits before, inside and after the change.
            if (count > 0) {
                String headText = String.valueOf(s).substring(0, start);
                Intrinsics.checkNotNullExpressionValue(headText, "this as java.lang.String…ing(startIndex, endIndex)");
                String headDigits = this.digitFilter.replace(headText, "");
                int end = count + start;
                String insertedText = String.valueOf(s).substring(start, end);
                Intrinsics.checkNotNullExpressionValue(insertedText, "this as java.lang.String…ing(startIndex, endIndex)");
                String insertedDigits = this.digitFilter.replace(insertedText, "");
                String tailText = String.valueOf(s).substring(end);
                Intrinsics.checkNotNullExpressionValue(tailText, "this as java.lang.String).substring(startIndex)");
                String tailDigits = this.digitFilter.replace(tailText, "");
                // Only as many inserted digits as still fit into the code are kept
                int room = Math.max(0, this.maxDigits - headDigits.length() - tailDigits.length());
                int keptCount = Math.min(insertedDigits.length(), room);
                StringBuilder builder = new StringBuilder().append(headDigits);
                String keptDigits = insertedDigits.substring(0, keptCount);
                Intrinsics.checkNotNullExpressionValue(keptDigits, "this as java.lang.String…ing(startIndex, endIndex)");
                // E.g. typing 9 at the end of '1234 5678' gives start 9, head digits '12345678',
                // room 4, and the text '1234 5678 9'.
                String formatted = String.join(" ", StringsKt.chunked(builder.append(keptDigits).append(tailDigits).toString(), 4));
                // With no digit kept, start stays the edit position; typing into a full '1234 5678
                // 9012' rebuilds the same 14 characters with the cursor where the character went.
                if (keptCount != 0) {
                    int cursor = headDigits.length() + keptCount;
                    ArrayList<Integer> passedSeparators = new ArrayList<>();
                    Iterator<Integer> iterator = positions.iterator();
                    while (iterator.hasNext()) {
                        Integer position = iterator.next();
                        if (cursor >= position) {
                            passedSeparators.add(position);
                        }
                    }
                    // The cursor goes after the kept digits, one step further for each separator
                    // reached; typing 9 above gives cursor 9 plus 2 separators, so 11, while
                    // pasting '12-34' into an empty field gives 4 plus 1, clamped by the min to
                    // length 4.
                    start = Math.min(formatted.length(), cursor + passedSeparators.size());
                }
                information = new ReplacementInformation(start, formatted);
            } else {
                // count == 0 is a deletion; the separator rule applies only when nothing was
                // selected and the deletion left start at index 4 or 9.
                if (this.selectionDelta != 0 || !positions.contains(start)) {
                    deletesSeparator = false;
                }
                String text = String.valueOf(s);
                if (deletesSeparator) {
                    // A deleted separator also takes the digit in front of it
                    int from = start - 1;
                    if (start < from) {
                        throw new IndexOutOfBoundsException("End index (" + start + ") is less than start index (" + from + ").");
                    }
                    CharSequence remaining;
                    if (start == from) {
                        remaining = text.subSequence(0, text.length());
                    } else {
                        StringBuilder sb = new StringBuilder(text.length() - (start - from));
                        sb.append(text, 0, from);
                        sb.append(text, start, text.length());
                        remaining = sb;
                    }
                    text = remaining.toString();
                }
                // Spaces are stripped and the digits regrouped; deleting '2' from '1234 5678'
                // gives '134 5678', regrouped to '1345 678' with cursor 1.
                String formatted = String.join(" ", StringsKt.chunked(text.replace(" ", ""), 4));
                // Backspace on the space in '1234 5' leaves '12345' with start 4; the digit at 3
                // is cut too, giving '1235' and cursor 3.
                int cursor = Math.min(formatted.length(), deletesSeparator ? start - 1 : start);
                information = new ReplacementInformation(cursor, formatted);
            }
            this.replacement = information;
        }

        @Override
        public final void afterTextChanged(Editable s) {
            if (isValidInput(String.valueOf(s))) {
                return;
            }
            // setText re-enters this watcher; text in the grouped layout passes isValidInput, so
            // the nested callbacks return without touching it.
            this.editText.setText(this.replacement.newText);
            // The cursor is placed after setText, which replaces the whole content.
            this.editText.setSelection(this.replacement.newCursorPosition);
        }

        /**
         * Whether the text already has the formatted layout, so it needs no replacement.
         */
        public final boolean isValidInput(String text) {
            // Anything over 14 characters cannot match the layout.
            if (text.length() > this.maxLength) {
                return false;
            }
            int i = 0;
            // Character positions 4 and 9 must be spaces and every other position a digit; i
            // always equals i2 here.
            for (int i2 = 0; i2 < text.length(); i2++) {
                char c = text.charAt(i2);
                int i3 = i + 1;
                boolean isSeparator = this.groupSeparatorPositions.contains(i);
                if (isSeparator && c != ' ') {
                    return false;
                }
                if (!isSeparator && !Character.isDigit(c)) {
                    return false;
                }
                i = i3;
            }
            // A trailing space is rejected, so deleting the 5 from '1234 5' regroups '1234 ' to
            // '1234' with cursor 4; empty text counts as valid.
            return !text.endsWith(" ");
        }

        /**
         * Pairs the text to write back with the cursor index to place afterwards.
         */
        public static final class ReplacementInformation {
            public final String newText;
            public final int newCursorPosition;

            /**
             * Takes the cursor first and the text second, the reverse of the field order.
             */
            public ReplacementInformation(int i, String newText) {
                this.newText = newText;
                this.newCursorPosition = i;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ReplacementInformation)) {
                    return false;
                }
                ReplacementInformation replacementInformation = (ReplacementInformation) obj;
                // Equal when both text and cursor match; hashCode combines the same two fields as
                // text hash times 31 plus cursor.
                return Intrinsics.areEqual(this.newText, replacementInformation.newText) && this.newCursorPosition == replacementInformation.newCursorPosition;
            }

            @Override
            public final int hashCode() {
                return (this.newText.hashCode() * 31) + this.newCursorPosition;
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder("ReplacementInformation(newText=");
                sb.append(this.newText);
                sb.append(", newCursorPosition=");
                sb.append(this.newCursorPosition);
                sb.append(')');
                return sb.toString();
            }
        }
    }
}
