/*
 * Builds the home screen: a friends list and a grid of game web services, both fed from
 * HomeViewModel LiveData. The constructor sets up two lazy view models, one scoped to this
 * fragment and one to the host activity. onCreateView inflates the binding, sizes both lists,
 * attaches adapters and touch listeners, and subscribes the inner Function1 classes to view model
 * streams, wrapped in FunctionObserver or passed to Event2.Companion.observeEvent. Those handlers
 * write into the binding, the adapters, notification channels or navigation, so binding must be
 * assigned before any of them runs. onResume logs an analytics screen and pushes fresh values into
 * the view model, and onTouch toggles swipe-to-refresh while a list is dragged.
 */
package com.jaldavan.coral.ui.main.home;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import analytics.event.AnalyticsTracker;

import app.account.AnnouncementModel;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.scheduling.HomeResultListener;
import app.scheduling.UiEventDispatcher;
import app.scheduling.ViewCallbackDispatcher;

import com.jaldavan.coral.core.entity.GameWebService;
import com.jaldavan.coral.core.platform.firebase.CAScreen;
import com.jaldavan.coral.models.VoiceChatModel;
import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.coral.ui.setting.SettingActivity;
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogFragment;
import com.jaldavan.coral.ui.util.dialog.ErrorDialogs;
import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel;
import com.jaldavan.znca.R;

import app.databinding.HomeFragmentBinding;

import app.ui.ViewKt;

import errors.AuthException;

import event.Event2;

import app.ui.shape.HiltFragment;
import app.ui.shape.HomeFragmentTouchListener;
import app.ui.shape.HomeFragmentTouchListenerAlt;
import app.ui.shape.OnlineFriendListAdapter;
import app.ui.shape.OnlineFriendViewData;
import app.ui.shape.TopPageLambda;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.notification.VoiceChatNotification;

import app.storage.PreferenceStorage;

import ui.TelreVioDetailDialog;

import app.usecase.GetTopScreenDataUseCase;

public final class HomeFragment extends HiltFragment {
    public static final Companion Companion = new Companion();
    /**
     * Assigned at the end of onCreateView; every handler below reads it and throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public HomeFragmentBinding binding;
    public VoiceChatModel coralModel;
    /**
     * Adapter for the friends list in secondRecyclerView; taps on its items go to
     * FriendClickHandler.
     */
    public final OnlineFriendListAdapter friendAdapter;
    /**
     * Adapter for the services grid in recyclerView; seeded from currentServices, then replaced by
     * each list ChannelObserver receives.
     */
    public final GameWebServiceAdapter listAdapter;
    /**
     * Held in this fragment's own ViewModelStore, since OwnerActivityGetter returns the fragment
     * itself, so it is cleared together with the fragment.
     */
    public final ViewModelLazy viewModel;
    /**
     * Held in the host activity's ViewModelStore, so this fragment shares one instance with the
     * activity and any other fragment asking for the same class there.
     */
    public final ViewModelLazy voiceChatViewModel;
    /**
     * Read only by ChannelObserver, for its gameWebServiceRepository, and must be assigned before
     * that observer first runs.
     */
    public VoiceChatNotification stickyNotification;

    public static final class Companion {
    }

    public HomeFragment() {
        // The chain OwnerActivityGetter, ViewModelOwnerGetter, then lazy yields this fragment
        // typed as a ViewModelStoreOwner; mode NONE resolves it once without locking.
        OwnerActivityGetter ownerActivityGetter = new OwnerActivityGetter(this);
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerGetter(ownerActivityGetter));
        // The store, extras and factory getters share lazyOwner, so the owner is resolved once for
        // all three; the view model itself is created only when getViewModel first calls getValue.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreGetter(lazyOwner), new ViewModelCreationExtrasGetter(lazyOwner), new ViewModelFactoryGetter(this, lazyOwner));
        friendAdapter = new OnlineFriendListAdapter();
        listAdapter = new GameWebServiceAdapter();
        // The Activity getters call requireActivity() only when invoked, so this lazy must not be
        // read before the fragment is attached.
        voiceChatViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VoiceChatAcceptableActivityViewModel.class), new ActivityViewModelStoreGetter(this), new ActivityDefaultStateGetter(this), new ActivityViewModelFactoryGetter(this));
    }

    /**
     * First call creates the view model; calling it on a detached fragment throws, because the
     * store lookup needs the fragment's ViewModelStore.
     */
    public final HomeViewModel getViewModel() {
        return (HomeViewModel) viewModel.getValue();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Runs once per fragment instance rather than per view, so rebuilding the view after back
        // navigation does not repeat it.
        GetTopScreenDataUseCase.Defaults.execute(getViewModel().topScreenData);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        HomeFragmentBinding inflater2 = (HomeFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflater2, "inflate(inflater, container, false)");
        inflater2.setLifecycleOwner(this);
        inflater2.setViewModel(getViewModel());
        inflater2.swipeRefresh.setOnRefreshListener(new ViewCallbackDispatcher(8, this));
        inflater2.secondRecyclerView.setAdapter(this.friendAdapter);
        // Seeds the grid with currentServices before the adapter is attached, so the first layout
        // already has items; ChannelObserver replaces this list later.
        this.listAdapter.submitList(getViewModel().currentServices);
        inflater2.recyclerView.setAdapter(this.listAdapter);
        inflater2.secondRecyclerView.setOnTouchListener(new HomeFragmentTouchListener(this));
        inflater2.secondRecyclerView.getLayoutParams().height = ViewKt.dpToPx(requireContext(), ViewKt.isTablet(requireContext()) ? 100.0f : 84.0f);
        inflater2.recyclerView.setOnTouchListener(new HomeFragmentTouchListenerAlt(this));
        RecyclerView recyclerView = inflater2.recyclerView;
        // Without an item animator, list replacements from submitList redraw with no change
        // animations.
        recyclerView.setItemAnimator(null);
        // Item width: four per row on tablets, two otherwise, after 16dp side margins and 8dp gaps.
        int itemWidth = ViewKt.isTablet(requireContext())
                ? (ViewKt.dpToPx(requireContext(), recyclerView.getContext().getResources().getConfiguration().screenWidthDp)
                - ViewKt.dpToPx(requireContext(), 16.0f) * 2 - ViewKt.dpToPx(requireContext(), 8.0f) * 3) / 4
                : (ViewKt.dpToPx(requireContext(), recyclerView.getContext().getResources().getConfiguration().screenWidthDp)
                - ViewKt.dpToPx(requireContext(), 16.0f) * 2 - ViewKt.dpToPx(requireContext(), 8.0f)) / 2;
        // Each item adds 11dp under its width, a row adds 18dp and the list 8dp, so the grid is
        // sized to one row. Ignoring pixel rounding, a 360dp phone gets width (360-32-8)/2 = 160,
        // item 171, row 189 and list height 197; an 800dp tablet gets (800-32-24)/4 = 186.
        int itemHeight = ViewKt.dpToPx(requireContext(), 11.0f) + itemWidth;
        int rowHeight = ViewKt.dpToPx(requireContext(), 18.0f) + itemHeight;
        recyclerView.getLayoutParams().height = ViewKt.dpToPx(requireContext(), 8.0f) + rowHeight;
        // Stored only after all configuration; every handler that reads binding is registered
        // after this line.
        this.binding = inflater2;
        this.friendAdapter.onItemClickListener = new FriendClickHandler();
        this.listAdapter.listener = new UiEventDispatcher(7, this);
        HomeViewModel viewModel = getViewModel();
        LifecycleOwner sVar = getViewLifecycleOwner();
        FriendListObserver function1 = new FriendListObserver();
        // Observers tied to getViewLifecycleOwner are dropped when the view is destroyed, so each
        // later onCreateView registers fresh ones without stacking duplicates.
        viewModel.friendItemsExposed.observe(sVar, new FunctionObserver(function1));
        // Listens on the activity's fragment manager, so a result posted there under this key by
        // any fragment reaches HomeResultListener; registering again on each onCreateView replaces
        // the previous listener for the key.
        requireActivity().getSupportFragmentManager().setFragmentResultListener("favoriteChangedNotification", this, new HomeResultListener(viewModel, this));
        Event2.Companion eventCompanion = Event2.Companion;
        MutableLiveData<Event2<String>> sNsaId = viewModel.toastMessage;
        LifecycleOwner sVar2 = getViewLifecycleOwner();
        NsaIdObserver observerNsaId = new NsaIdObserver();
        eventCompanion.getClass();
        // Each string from toastMessage is handed to NsaIdObserver, which opens a
        // TelreVioDetailDialog with it.
        Event2.Companion.observeEvent(sNsaId, sVar2, observerNsaId);
        LifecycleOwner sVar3 = getViewLifecycleOwner();
        ChannelObserver channelObserver = new ChannelObserver();
        // Each list arriving on topScreenItems refreshes both the grid and the service
        // notification channels.
        Event2.Companion.observeEvent(viewModel.topScreenItems, sVar3, channelObserver);
        PositionObserver positionObserver = new PositionObserver();
        // Values from badgeCount must be Numbers; PositionObserver scrolls the grid to them.
        Event2.Companion.observeEvent(viewModel.badgeCount, getViewLifecycleOwner(), positionObserver);
        // These four streams deliver Event2 wrappers, and each handler acts only when
        // getContentIfNotHandled returns non-null.
        viewModel.navigationEventExposed.observe(getViewLifecycleOwner(), new FunctionObserver(new SettingsNavigator()));
        viewModel.menuEventExposed.observe(getViewLifecycleOwner(), new FunctionObserver(new TelreVioNavigator()));
        GameWebNavigator webNavigator = new GameWebNavigator();
        Event2.Companion.observeEvent(viewModel.gameWebServiceEventExposed, getViewLifecycleOwner(), webNavigator);
        viewModel.friendEventExposed.observe(getViewLifecycleOwner(), new FunctionObserver(new HowToStartVoiceChatNavigator()));
        viewModel.settingsEventExposed.observe(getViewLifecycleOwner(), new FunctionObserver(new VoiceChatAcceptObserver()));
        viewModel.profileEventExposed.observe(getViewLifecycleOwner(), new FunctionObserver(new RefreshStopObserver()));
        LifecycleOwner sVar4 = getViewLifecycleOwner();
        FunctionObserver observerError = new FunctionObserver(new ErrorDialogObserver());
        // topScreenNavigation carries Event2 wrappers whose content is cast to AuthException and
        // shown as an error dialog.
        viewModel.topScreenNavigation.observe(sVar4, observerError);
        ViewDataBinding rootBinding = this.binding;
        // binding was assigned above, so this branch is not taken here.
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View viewInflate = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(viewInflate, "binding.root");
        return viewInflate;
    }

    /**
     * Sends a tapped friend to the view model as a TopPageLambda run through its app UI interlock;
     * the cast requires the adapter to pass OnlineFriendViewData, and null fails the parameter
     * check.
     */
    public final class FriendClickHandler extends Lambda implements Function1 {
        public FriendClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            OnlineFriendViewData friend = (OnlineFriendViewData) obj;
            Intrinsics.checkNotNullParameter(friend, "friend");
            Companion companion = HomeFragment.Companion;
            HomeViewModel viewModel = HomeFragment.this.getViewModel();
            viewModel.getClass();
            viewModel.getAppUiInterlock().execute(new TopPageLambda(viewModel, friend));
            return Unit.INSTANCE;
        }
    }

    /**
     * Keeps titleText and the friends list mutually exclusive: an empty list shows titleText and
     * removes secondRecyclerView from layout with GONE, and any other list does the opposite.
     */
    public final class FriendListObserver extends Lambda implements Function1 {
        public FriendListObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            List<OnlineFriendViewData> list = (List) obj;
            // The list goes to the adapter before the visibility switch, so an empty list also
            // clears any friends shown before.
            HomeFragment.this.friendAdapter.submitList(list);
            if (list.isEmpty()) {
                HomeFragmentBinding mBinding = HomeFragment.this.binding;
                if (mBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mBinding.titleText.setVisibility(View.VISIBLE);
                HomeFragmentBinding mBinding2 = HomeFragment.this.binding;
                if (mBinding2 != null) {
                    mBinding2.secondRecyclerView.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                HomeFragmentBinding mBinding3 = HomeFragment.this.binding;
                if (mBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mBinding3.titleText.setVisibility(View.GONE);
                HomeFragmentBinding mBinding4 = HomeFragment.this.binding;
                if (mBinding4 != null) {
                    mBinding4.secondRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Opens a TelreVioDetailDialog on the host activity for the received string; a null value
     * fails checkNotNullParameter.
     */
    public final class NsaIdObserver extends Lambda implements Function1 {
        public NsaIdObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            String nsaId = (String) obj;
            Intrinsics.checkNotNullParameter(nsaId, "nsaId");
            TelreVioDetailDialog.Companion companion = TelreVioDetailDialog.Companion;
            FragmentActivity activity = HomeFragment.this.requireActivity();
            companion.getClass();
            TelreVioDetailDialog.Companion.show(activity, nsaId);
            return Unit.INSTANCE;
        }
    }

    /**
     * Replaces the grid's list, then renames every notification channel whose id contains gws
     * after the matching service in stickyNotification's repository.
     */
    public final class ChannelObserver extends Lambda implements Function1 {
        public ChannelObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            List list = (List) obj;
            Intrinsics.checkNotNullParameter(list, "list");
            HomeFragment.this.listAdapter.submitList(list);
            VoiceChatNotification stickyNotification = HomeFragment.this.stickyNotification;
            // Throws when stickyNotification was never assigned, even though the grid was already
            // updated above.
            if (stickyNotification == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stickyNotification");
                throw null;
            }
            Context context = HomeFragment.this.requireContext();
            // Existing channels are read through the compat manager, so on API levels without
            // channels this list is empty and the loop does nothing.
            NotificationManagerCompat nm = NotificationManagerCompat.from(context);
            List<NotificationChannelCompat> notificationChannelsCompat = nm.getNotificationChannelsCompat();
            Intrinsics.checkNotNullExpressionValue(notificationChannelsCompat, "nm.notificationChannelsCompat");
            // Renames each game web service channel after its service.
            for (NotificationChannelCompat channelCompat : notificationChannelsCompat) {
                String idText = channelCompat.getId();
                Intrinsics.checkNotNullExpressionValue(idText, "value.id");
                if (idText.contains("gws")) {
                    // The repository's current value may be null, and then no service matches and
                    // this channel is left alone.
                    Iterable iterable = (List) stickyNotification.gameWebServiceRepository.getServices().getValue();
                    GameWebService gameWebService = null;
                    if (iterable != null) {
                        Iterator it = iterable.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            // The first service with a matching id wins, and the id is parsed
                            // again for each service; a channel id of 35 characters or fewer
                            // yields an empty tail and throws NumberFormatException, as does a
                            // non-numeric tail.
                            Object next = it.next();
                            // The service id starts at index 35 of the channel id.
                            if (((GameWebService) next).id == Long.parseLong(channelCompat.getId().substring(35))) {
                                gameWebService = (GameWebService) next;
                                break;
                            }
                        }
                    }
                    String nameGameWebService = gameWebService != null ? gameWebService.name : null;
                    // A channel with no matching service, or one whose service name is null, is
                    // skipped.
                    if (nameGameWebService != null) {
                        String idChannel = channelCompat.getId();
                        Uri uri = Settings.System.DEFAULT_NOTIFICATION_URI;
                        idChannel.getClass();
                        AudioAttributes attributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
                        NotificationChannel channel;
                        // Below API 26 no channel object is built and the create call below is
                        // skipped as well.
                        if (Build.VERSION.SDK_INT < 26) {
                            channel = null;
                        } else {
                            // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT; creating a
                            // channel with an id that already exists updates its name instead of
                            // adding a second channel.
                            channel = new NotificationChannel(idChannel, nameGameWebService, 3);
                            channel.setDescription(null);
                            // The channel sits in the gws group, shows no badge, uses the default
                            // notification sound and has lights and vibration turned off.
                            channel.setGroup("com.jaldavan.znca.notification.group.gws");
                            channel.setShowBadge(false);
                            channel.setSound(uri, attributes);
                            channel.enableLights(false);
                            channel.setLightColor(0);
                            channel.setVibrationPattern(null);
                            channel.enableVibration(false);
                        }
                        if (Build.VERSION.SDK_INT >= 26) {
                            nm.createNotificationChannel(channel);
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Smooth-scrolls the services grid to the received index; the value reaches here as a Number
     * and is truncated by intValue.
     */
    public final class PositionObserver extends Lambda implements Function1 {
        public PositionObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            int intValue = ((Number) obj).intValue();
            HomeFragmentBinding mBinding = HomeFragment.this.binding;
            if (mBinding != null) {
                mBinding.recyclerView.smoothScrollToPosition(intValue);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Opens SettingActivity once per unhandled event, then applies the forward transition only if
     * the fragment still has an activity.
     */
    public final class SettingsNavigator extends Lambda implements Function1 {
        public SettingsNavigator() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            if (((Event2) obj).getContentIfNotHandled() != null) {
                Fragment fragment = HomeFragment.this;
                FragmentActivity currentActivity = fragment.getActivity();
                fragment.startActivity(new Intent(currentActivity, SettingActivity.class));
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.overridePendingTransition(R.anim.anim_cmn_android_transition_go_enter, R.anim.anim_cmn_android_transition_go_exit);
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Navigates along the graph action to telreVioListFragment, with no arguments, once per
     * unhandled event.
     */
    public final class TelreVioNavigator extends Lambda implements Function1 {
        public TelreVioNavigator() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            if (((Event2) obj).getContentIfNotHandled() != null) {
                NavHostFragment.findNavController(HomeFragment.this).navigate(R.id.action_homeFragment_to_telreVioListFragment, null);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Starts GameWebActivity for the received service, tagging the launch as coming from TopPage
     * in the GameWebViaType extra, and plays the forward transition.
     */
    public final class GameWebNavigator extends Lambda implements Function1 {
        public GameWebNavigator() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            GameWebService gameWebService = (GameWebService) obj;
            Intrinsics.checkNotNullParameter(gameWebService, "gameWebService");
            GameWebActivity.Companion companion = GameWebActivity.Companion;
            Fragment fragment = HomeFragment.this;
            FragmentActivity vVar = fragment.requireActivity();
            CAScreen.GameWebViaType viaType = CAScreen.GameWebViaType.TopPage;
            companion.getClass();
            Intent intent = new Intent(vVar, GameWebActivity.class);
            intent.putExtra("GAME_WEB_SERVICE_EXTRA_KEY", gameWebService);
            intent.putExtra("GameWebViaType", viaType);
            fragment.startActivity(intent);
            fragment.requireActivity().overridePendingTransition(R.anim.anim_cmn_android_transition_go_enter, R.anim.anim_cmn_android_transition_go_exit);
            return Unit.INSTANCE;
        }
    }

    /**
     * Navigates along the graph action to howToStartVoiceChatFragment, with no arguments, once per
     * unhandled event.
     */
    public final class HowToStartVoiceChatNavigator extends Lambda implements Function1 {
        public HowToStartVoiceChatNavigator() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            if (((Event2) obj).getContentIfNotHandled() != null) {
                NavHostFragment.findNavController(HomeFragment.this).navigate(R.id.action_homeFragment_to_howToStartVoiceChatFragment, null);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Events from settingsEventExposed call onStartClicked on the activity-scoped voice chat view
     * model, the instance the activity itself holds.
     */
    public final class VoiceChatAcceptObserver extends Lambda implements Function1 {
        public VoiceChatAcceptObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            if (((Event2) obj).getContentIfNotHandled() != null) {
                ((VoiceChatAcceptableActivityViewModel) HomeFragment.this.voiceChatViewModel.getValue()).onStartClicked();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Stops the swipe-refresh spinner when an unhandled event arrives from profileEventExposed.
     */
    public final class RefreshStopObserver extends Lambda implements Function1 {
        public RefreshStopObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            if (((Event2) obj).getContentIfNotHandled() != null) {
                HomeFragmentBinding mBinding = HomeFragment.this.binding;
                if (mBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mBinding.swipeRefresh.setRefreshing(false);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Builds an error dialog config from the AuthException with the fragment's context and shows
     * it on the parent fragment manager; an event already handled yields null and shows nothing.
     */
    public final class ErrorDialogObserver extends Lambda implements Function1 {
        public ErrorDialogObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            AuthException exception = (AuthException) ((Event2) obj).getContentIfNotHandled();
            if (exception != null) {
                CoralDialogHelper.Companion companion = CoralDialogHelper.Companion;
                Fragment fragment = HomeFragment.this;
                FragmentManager supportFragmentManager = fragment.getParentFragmentManager();
                ErrorDialogs.ErrorDialogFactory errorDialogFactory = ErrorDialogs.Companion;
                Context context = fragment.requireContext();
                errorDialogFactory.getClass();
                CoralErrorDialogFragment.Config config = ErrorDialogs.ErrorDialogFactory.create(exception, context, null);
                companion.getClass();
                CoralDialogHelper.Companion.showErrorDialog(supportFragmentManager, config, 1);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Logs the TopPage screen with a flag derived from the display mode preference, then refreshes
     * the loading and services state in the view model.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Context context = requireContext();
        int theme = PreferenceStorage.Companion.getLastDisplayModeCategory();
        // z is false only for stored mode 2, or mode 0 with the system UI mode not night (uiMode &
        // UI_MODE_NIGHT_MASK equals UI_MODE_NIGHT_NO); mode 1 and any other value give true.
        // Example: mode 0 on a device in dark mode gives z = true, logged as "true".
        boolean z = !(theme == 0 ? (context.getResources().getConfiguration().uiMode & 48) == 16 : theme != 1 && theme == 2);
        AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
        CAScreen.TopPage screen = new CAScreen.TopPage(String.valueOf(z));
        companion.getClass();
        AnalyticsTracker.Companion.logFragmentScreen(this, screen);
        HomeViewModel viewModel = getViewModel();
        MutableLiveData<Boolean> loading = viewModel.isLoading;
        AnnouncementModel.Companion.getInstance();
        // postValue delivers on the main thread later, so observers see the new value only after
        // onResume returns.
        loading.postValue(AnnouncementModel.Companion.hasUnreadAnnouncements());
        // Re-publishes the current services every time the screen resumes.
        viewModel.refreshGameWebServices(viewModel.topScreenItems);
    }

    /**
     * Disables swipe-to-refresh while a finger moves (ACTION_MOVE) and enables it again on
     * ACTION_UP, unless a refresh is running; other actions leave it unchanged. The event is then
     * always handed to view.onTouchEvent, and a missing binding throws.
     */
    public final void onTouch(final View view, final MotionEvent motionEvent) {
        HomeFragmentBinding mBinding = this.binding;
        if (mBinding != null) {
            if (!mBinding.swipeRefresh.isRefreshing()) {
                int action = motionEvent.getAction();
                if (action == 1) {
                    HomeFragmentBinding mBinding2 = this.binding;
                    if (mBinding2 != null) {
                        mBinding2.swipeRefresh.setEnabled(true);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (action == 2) {
                    HomeFragmentBinding mBinding3 = this.binding;
                    if (mBinding3 != null) {
                        mBinding3.swipeRefresh.setEnabled(false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
            view.onTouchEvent(motionEvent);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
