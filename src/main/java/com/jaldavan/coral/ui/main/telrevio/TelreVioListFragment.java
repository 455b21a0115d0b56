/*
 * Builds and wires the friend presence list screen. The constructor sets up a lazily created
 * TelreVioListViewModel scoped to this fragment, plus a lazy list adapter bound to it.
 * onCreateView inflates the data-bound layout, attaches listeners, starts a list update and
 * subscribes to the view model's live data. Observers tied to the view lifecycle push friend items
 * into the adapter, stop the swipe refresh, show error dialogs, toggle the content and spinner
 * views, and open the detail dialog for a tapped friend's nsaId. onPause runs the top screen data
 * use case and onResume logs the screen.
 */
package com.jaldavan.coral.ui.main.telrevio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;

import analytics.event.AnalyticsTracker;

import com.jaldavan.coral.core.platform.firebase.CAScreen;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogFragment;
import com.jaldavan.coral.ui.util.dialog.ErrorDialogs;
import com.jaldavan.znca.R;

import app.databinding.FragmentFriendPresenceListBinding;

import event.Event2;

import app.feedback.ClickDispatcher;

import ui.TelreVioDetailDialog;

import telrevio.BaseTelreVioListFragment;
import telrevio.TelreVioClickListener;
import telrevio.TelreVioListAdapter;

import app.ui.Debouncer;

import ui.listeners.ClickHandler;

import app.scheduling.UiEventDispatcher;
import app.usecase.GetTopScreenDataUseCase;
import app.scheduling.ViewCallbackDispatcher;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class TelreVioListFragment extends BaseTelreVioListFragment {
    public static final Companion Companion = new Companion();
    /**
     * Assigned in onCreateView after all listeners are attached. The observers read it and throw
     * an uninitialized-property error if it is still unset.
     */
    public FragmentFriendPresenceListBinding binding;
    public Debouncer appUiInterlock;
    /**
     * Creates the view model on its first getValue, using the store, extras and factory providers
     * built in the constructor.
     */
    public final ViewModelLazy viewModelDelegate;
    public final Lazy friendAdapterDelegate;

    public TelreVioListFragment() {
        final OwnerFragmentProvider ownerProducer = new OwnerFragmentProvider(this);
        // One owner lazy, created with no locking (LazyThreadSafetyMode.NONE), is shared by the
        // store, extras and factory providers, so all three consult the same owner: this fragment.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerProducer));
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TelreVioListViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
        final Function0 function0 = new Function0() {
            @Override
            public final Object invoke() {
                return new TelreVioListAdapter(TelreVioListFragment.this.getViewModel());
            }
        };
        // Built on first access, which also resolves the view model. This lazy uses Kotlin's
        // default synchronized mode.
        this.friendAdapterDelegate = LazyKt.lazy(function0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToParent set to false, because onCreateView returns the root and the
        // framework adds it to the container.
        FragmentFriendPresenceListBinding inflate = (FragmentFriendPresenceListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_friend_presence_list, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        // Using the view lifecycle owner means bound live data expressions update only while this
        // view exists.
        inflate.setLifecycleOwner(getViewLifecycleOwner());
        inflate.setViewModel(getViewModel());
        // The lazy returns the same adapter instance on every call, so the list observer below
        // fills the adapter shown here. Row taps set on it reach FriendClickHandler, which reads
        // the view model set on this binding.
        inflate.recyclerView.setAdapter((TelreVioListAdapter) this.friendAdapterDelegate.getValue());
        CoralNavigationBar coralNavigationBar = inflate.navigationBar;
        coralNavigationBar.setOnLeftButtonClickListener(new ClickHandler(8, this));
        inflate.swipeRefreshLayout.setOnRefreshListener(new ViewCallbackDispatcher(7, this));
        coralNavigationBar.setOnRightButtonClickListener(new ClickDispatcher(4, this));
        ((TelreVioListAdapter) this.friendAdapterDelegate.getValue()).listener = new FriendClickHandler(inflate);
        inflate.emptyView.actionButton.setOnClickListener(new TelreVioClickListener(this, 1, inflate));
        // Stored before any observer is registered, since the refresh and loading observers read
        // this field and throw if it is unset.
        this.binding = inflate;
        TelreVioListViewModel viewModel = getViewModel();
        // Starts a list update, then posts the initial header and spinner values. 0 and 8 equal
        // View.VISIBLE and View.GONE: the online header gets 0, while the offline header and
        // spinner get 8.
        viewModel.updateTelreVioList();
        viewModel.onlineHeaderVisibility.postValue(0);
        viewModel.offlineHeaderVisibility.postValue(8);
        viewModel.getSpinnerVisibilityLive().postValue(8);
        TelreVioListViewModel viewModel2 = getViewModel();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Function1 function1 = new Function1() {
            @Override
            public final Object invoke(Object obj) {
                ((TelreVioListAdapter) TelreVioListFragment.this.friendAdapterDelegate.getValue()).submitList((List) obj);
                return Unit.INSTANCE;
            }
        };
        final ObserverWrapper observerWrapper = new ObserverWrapper(function1);
        // Each list emitted by friendItems is handed to the adapter's submitList while the view
        // lifecycle is active.
        viewModel2.friendItems.observe(lifecycleOwner, observerWrapper);
        LiveData liveData = getViewModel().getRefreshCompleteEvent();
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        Function1 function12 = new Function1() {
            @Override
            public final Object invoke(Object obj) {
                // Acts only when getContentIfNotHandled returns non-null content, and then ends
                // the swipe-refresh animation.
                if (((Unit) ((Event2) obj).getContentIfNotHandled()) != null) {
                    FragmentFriendPresenceListBinding telreVioListBinding6 = TelreVioListFragment.this.binding;
                    if (telreVioListBinding6 != null) {
                        telreVioListBinding6.swipeRefreshLayout.setRefreshing(false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
        };
        liveData.observe(lifecycleOwner2, new ObserverWrapper(function12));
        LiveData liveData2 = getViewModel().errorEvent;
        LifecycleOwner lifecycleOwner3 = getViewLifecycleOwner();
        Function1 function13 = new Function1() {
            @Override
            public final Object invoke(Object obj) {
                // A non-null throwable becomes an error dialog config, built from the context and
                // a DismissErrorAction, which is shown through the parent fragment manager.
                Throwable th = (Throwable) ((Event2) obj).getContentIfNotHandled();
                if (th != null) {
                    FragmentManager manager = TelreVioListFragment.this.getParentFragmentManager();
                    Context context = TelreVioListFragment.this.requireContext();
                    DismissErrorAction dismissErrorAction = new DismissErrorAction(TelreVioListFragment.this);
                    CoralErrorDialogFragment.Config create = ErrorDialogs.Companion.create(th, context, dismissErrorAction);
                    CoralDialogHelper.Companion.showErrorDialog(manager, create, 24);
                }
                return Unit.INSTANCE;
            }
        };
        liveData2.observe(lifecycleOwner3, new ObserverWrapper(function13));
        LiveData liveData3 = getViewModel().isLoadingLive();
        LifecycleOwner lifecycleOwner4 = getViewLifecycleOwner();
        Function1 function14 = new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Boolean isLoading = (Boolean) obj;
                // The loading value must be non-null; a null Boolean throws here.
                Intrinsics.checkNotNullExpressionValue(isLoading, "it");
                boolean booleanValue = isLoading.booleanValue();
                // contentLayout and spinner always get the same visibility: both VISIBLE while
                // loading and both GONE otherwise.
                if (booleanValue) {
                    FragmentFriendPresenceListBinding telreVioListBinding6 = TelreVioListFragment.this.binding;
                    if (telreVioListBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    telreVioListBinding6.contentLayout.setVisibility(View.VISIBLE);
                    FragmentFriendPresenceListBinding telreVioListBinding62 = TelreVioListFragment.this.binding;
                    if (telreVioListBinding62 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    telreVioListBinding62.spinner.setVisibility(View.VISIBLE);
                } else {
                    FragmentFriendPresenceListBinding telreVioListBinding63 = TelreVioListFragment.this.binding;
                    if (telreVioListBinding63 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    telreVioListBinding63.contentLayout.setVisibility(View.GONE);
                    FragmentFriendPresenceListBinding telreVioListBinding64 = TelreVioListFragment.this.binding;
                    if (telreVioListBinding64 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    telreVioListBinding64.spinner.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
        };
        liveData3.observe(lifecycleOwner4, new ObserverWrapper(function14));
        // Registered on the activity's fragment manager with this fragment as lifecycle owner, so
        // results set under the favoriteChangedNotification key reach this fragment while it is
        // started.
        requireActivity().getSupportFragmentManager().setFragmentResultListener("favoriteChangedNotification", this, new UiEventDispatcher(6, this));
        MutableLiveData<Event2<String>> messageEvent = getViewModel().messageEvent;
        LifecycleOwner lifecycleOwner5 = getViewLifecycleOwner();
        // Messages posted by FriendClickHandler carry a friend's nsaId, and each one opens the
        // detail dialog for that friend in the host activity.
        Event2.Companion.observe(messageEvent, lifecycleOwner5, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                String nsaId = (String) obj;
                Intrinsics.checkNotNullParameter(nsaId, "nsaId");
                FragmentActivity activity = TelreVioListFragment.this.requireActivity();
                TelreVioDetailDialog.Companion.show(activity, nsaId);
                return Unit.INSTANCE;
            }
        });
        // binding was assigned above, so on this path the root view is returned and the throw is
        // not reached.
        FragmentFriendPresenceListBinding telreVioListBinding6 = this.binding;
        if (telreVioListBinding6 != null) {
            View view = telreVioListBinding6.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Runs the top screen data use case through its Defaults helper every time the screen
        // pauses.
        GetTopScreenDataUseCase.Defaults.execute(getViewModel().getTopScreenDataUseCase);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs this fragment as a screen view on every resume.
        AnalyticsTracker.Companion.logFragmentScreen(this, new CAScreen.Screen(24));
    }

    /**
     * The adapter lazy, the listeners and the observers all reach the view model through here, so
     * the first call creates it through viewModelDelegate.
     */
    public final TelreVioListViewModel getViewModel() {
        return (TelreVioListViewModel) this.viewModelDelegate.getValue();
    }

    public static final class Companion {}
}
