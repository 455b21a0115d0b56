/*
 * Runs the app's start screen. It reads a deeplink from the launch intent into a boot action,
 * passes it to BootViewModel through startBoot, and reacts to what the view model publishes.
 * Loading state toggles the indicator and the error area. Boot data becomes an intent array
 * launched with startActivities. Error info, API exceptions and login errors reveal the hidden
 * root and show a dialog or a LoginErrorFragment, and a retry reruns startBoot with the same
 * action. The binding must exist before any observer fires, and every observer is registered
 * before startBoot. Each launch also prunes the cached notification list.
 */
package com.jaldavan.coral.ui.boot;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldavan.coral.core.entity.GameWebServiceNotificationList;
import com.jaldavan.coral.core.platform.firebase.CAScreen;
import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.coral.ui.login.LoginActivity;
import com.jaldavan.coral.ui.login.login.LoginErrorFragment;
import com.jaldavan.coral.ui.main.MainActivity;
import com.jaldavan.coral.ui.reset_data_usage.ResetDataUsageActivity;
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogFragment;
import com.jaldavan.coral.ui.util.dialog.ErrorDialogs;

import app.boot.BootBaseActivity;
import app.boot.BootSplashExitListener;
import app.boot.DeeplinkData;
import app.boot.DeeplinkParam;
import app.boot.EmptyDeeplinkData;
import app.boot.FriendRequestDeeplinkData;
import app.boot.FriendRequestDeeplinkParam;
import app.boot.GwsDeeplinkData;
import app.boot.GwsDeeplinkParam;
import app.boot.NoDeeplinkData;
import app.boot.NoDeeplinkParam;
import app.boot.ResetDataUsageBootData;

import app.deeplink.FriendCodeToken;
import app.deeplink.GwsIdToken;
import app.deeplink.ShareToken;

import androidx.core.os.BundleKt;

import config.BuildConfig;

import errors.NetworkException;
import com.jaldavan.coral.core.network.exception.CoralApiException;

import databinding.ActivityBootBinding;

import event.Event2;

import app.ui.IntentKt;
import app.ui.ViewExtensionsKt;

import coral.voip.FriendCodeDeeplinkParam;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.Pair;

import app.storage.PreferenceStorage;

import telemetry.TelemetryState;

/**
 * Boot screen that picks the activities to start from the boot data.
 */
public final class BootActivity extends BootBaseActivity {

    /**
     * Built lazily on the first getValue. In ViewModelLazy's argument order, the three providers
     * passed here supply the store, the factory and the creation extras, and each reads them from
     * this activity.
     */
    public final ViewModelLazy viewModelLazy;

    public BootActivity() {
        super();
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BootViewModel.class), new ViewModelStoreProvider(this), factoryProvider, new CreationExtrasProvider(this));
    }

    /**
     * Set once in onCreate. Every reader checks it for null and throws an uninitialized-property
     * error, so nothing that touches it may run before onCreate has inflated the layout.
     */
    public ActivityBootBinding binding;

    /**
     * Passed as the last argument of both error-dialog show calls in this class.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Casts the lazy value. The first call creates or fetches the BootViewModel, and later calls
     * return that same instance.
     */
    public final BootViewModel getViewModel() {
        return (BootViewModel) viewModelLazy.getValue();
    }

    /**
     * Applies one visibility to both the loading view and the activity indicator, so
     * the two always show or hide together. The loadingVisible observer in onCreate drives it.
     */
    public final void setLoadingVisibility(int visibility) {
        ActivityBootBinding localBinding = this.binding;
        if (localBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        localBinding.loadingView.setVisibility(visibility);

        localBinding = this.binding;
        if (localBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        localBinding.activityIndicator.setVisibility(visibility);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean telemetryEnabled = TelemetryState.enabled;

        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent. Each required child is then looked up by id, and a missing
        // one fails at once with a NullPointerException naming the resource.
        View view = layoutInflater.inflate(com.jaldavan.znca.R.layout.activity_boot, null, false);
        LottieAnimationView activityIndicator = (LottieAnimationView) view.findViewById(com.jaldavan.znca.R.id.activityIndicator);
        if (activityIndicator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.jaldavan.znca.R.id.activityIndicator)));
        }
        ConstraintLayout bootErrorFragment = (ConstraintLayout) view.findViewById(com.jaldavan.znca.R.id.boot_error_fragment);
        if (bootErrorFragment == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.jaldavan.znca.R.id.boot_error_fragment)));
        }
        FrameLayout rootLayout = (FrameLayout) view;
        ConstraintLayout loadingView = (ConstraintLayout) view.findViewById(com.jaldavan.znca.R.id.loading_view);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.jaldavan.znca.R.id.loading_view)));
        }
        this.binding = new ActivityBootBinding(rootLayout, activityIndicator, bootErrorFragment, rootLayout, loadingView);
        setContentView(rootLayout);

        // Lay the content out behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // API 30 and later use the window-only insets implementation, while older versions also
        // need the content view.
        final Window window = getWindow();
        final View contentView = findViewById(android.R.id.content);
        (Build.VERSION.SDK_INT >= 30 ? new WindowInsetsControllerCompat(window, contentView)
                : new WindowInsetsControllerCompat(window, contentView)).show(WindowInsetsCompat.Type.systemBars());

        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        // The deeplink parameter picks the boot action. Friend-code and web deeplinks get their
        // own actions, and anything else, including a null parameter, gets the default one. Both
        // retry callbacks also capture this action, so a retry repeats the same flow.
        ShareToken param = (ShareToken) IntentKt.getDeeplinkParam(intent);
        DeeplinkParam action;

        if (param instanceof FriendCodeToken) {
            action = new FriendRequestDeeplinkParam((FriendCodeToken) param);
        } else if (param instanceof GwsIdToken) {
            action = new GwsDeeplinkParam((GwsIdToken) param);
        } else {
            action = new NoDeeplinkParam();
        }

        ActivityBootBinding localBinding = binding;
        if (localBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The root stays hidden until one of the three error observers below makes it visible
        // again.
        localBinding.root.setVisibility(View.GONE);

        // Loading UI starts hidden. From here on, the loadingVisible observer switches it on and
        // off.
        setLoadingVisibility(View.GONE);

        LiveData isLoading = getViewModel().isLoading();
        // Maps the view model's Boolean onto View visibility. A null value fails the not-null
        // check instead of being treated as false.
        final class LoadingVisibilityCallback extends Lambda implements Function1 {
            LoadingVisibilityCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Boolean visible = (Boolean) o;
                Intrinsics.checkNotNullExpressionValue(visible, "visible");
                setLoadingVisibility(visible ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
        }
        final Function1 onLoadingChanged = new LoadingVisibilityCallback();
        isLoading.observe(this, new FunctionObserver(onLoadingChanged));

        MutableLiveData bootDataEvent = getViewModel().getNavigationEvent();
        final class BootDataCallback extends Lambda implements Function1 {
            BootDataCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                DeeplinkData bootData = (DeeplinkData) o;
                Intrinsics.checkNotNullParameter(bootData, "bootData");
                // Before launching, deeplink results set the deeplink-tracked flag and a
                // data-usage reset turns tracking off. Other boot data leaves telemetry unchanged.
                if (bootData instanceof GwsDeeplinkData || bootData instanceof FriendRequestDeeplinkData) {
                    TelemetryState.deeplinkTracked = true;
                } else if (bootData instanceof ResetDataUsageBootData) {
                    TelemetryState.trackingEnabled = false;
                }

                // Starts the whole intent array in one call. The enter animation is 0, meaning
                // none, and the exit uses the splash fade-out.
                startActivities(buildIntents(bootData), ActivityOptions.makeCustomAnimation(
                        BootActivity.this, 0, com.jaldavan.znca.R.anim.anim_splash_fade_out).toBundle());
                return Unit.INSTANCE;
            }
        }
        final Function1 onBootData = new BootDataCallback();
        Event2.Companion.observeEvent(bootDataEvent, this, onBootData);


        LiveData coralErrorInfoEvent = getViewModel().getSystemError();
        final class CoralErrorInfoCallback extends Lambda implements Function1 {
            CoralErrorInfoCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                // A null from getContentIfNotHandled skips the body, so only a non-null error info
                // reveals the root and shows a dialog.
                NetworkException coralErrorInfo = (NetworkException) ((Event2) o).getContentIfNotHandled();
                if (coralErrorInfo != null) {
                    ActivityBootBinding localBinding = BootActivity.this.binding;
                    if (localBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Reveals the root that onCreate hid, so the error is shown on a visible boot
                    // screen.
                    localBinding.root.setVisibility(View.VISIBLE);

                    CoralDialogHelper.Companion errorDialogLauncher = CoralDialogHelper.Companion;
                    FragmentManager supportFragmentManager = BootActivity.this.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");

                    ErrorDialogs.ErrorDialogFactory errorDialogConfigBuilder = ErrorDialogs.Companion;
                    // The retry callback captures the boot action chosen above. Pressing retry
                    // therefore hides the root again and restarts that same flow.
                    RetryLoadAction retryAction = new RetryLoadAction(BootActivity.this, action);
                    errorDialogConfigBuilder.getClass();
                    CoralErrorDialogFragment.Config config = ErrorDialogs.ErrorDialogFactory.create(coralErrorInfo, BootActivity.this, retryAction);

                    errorDialogLauncher.getClass();
                    CoralDialogHelper.Companion.showErrorDialog(supportFragmentManager, config, DEFAULT_INDEX);
                }

                return Unit.INSTANCE;
            }
        }
        final Function1 onCoralErrorInfo = new CoralErrorInfoCallback();
        coralErrorInfoEvent.observe(this, new FunctionObserver(onCoralErrorInfo));

        LiveData coralApiExceptionEvent = getViewModel().getLoginError();
        final class CoralApiExceptionCallback extends Lambda implements Function1 {
            CoralApiExceptionCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                // Mirrors the error-info path. The only differences are that the config is built
                // from the exception and the retry uses RetryLoadDialogAction.
                CoralApiException coralApiException = (CoralApiException) ((Event2) o).getContentIfNotHandled();
                if (coralApiException != null) {
                    ActivityBootBinding localBinding = BootActivity.this.binding;

                    if (localBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    localBinding.root.setVisibility(View.VISIBLE);

                    CoralDialogHelper.Companion errorDialogLauncher = CoralDialogHelper.Companion;
                    FragmentManager supportFragmentManager = BootActivity.this.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");

                    ErrorDialogs.ErrorDialogFactory errorDialogConfigBuilder = ErrorDialogs.Companion;
                    RetryLoadDialogAction retryAction = new RetryLoadDialogAction(BootActivity.this, action);
                    errorDialogConfigBuilder.getClass();
                    CoralErrorDialogFragment.Config config = ErrorDialogs.ErrorDialogFactory.create(coralApiException, BootActivity.this, retryAction);

                    errorDialogLauncher.getClass();
                    CoralDialogHelper.Companion.showErrorDialog(supportFragmentManager, config, DEFAULT_INDEX);
                }
                return Unit.INSTANCE;
            }
        }
        final Function1 onCoralApiException = new CoralApiExceptionCallback();
        coralApiExceptionEvent.observe(this, new FunctionObserver(onCoralApiException));

        LiveData loginErrorEvent = getViewModel().getLoginErrorDialog();
        final class LoginErrorCallback extends Lambda implements Function1 {
            LoginErrorCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                // Unlike the two dialog paths, this one places a LoginErrorFragment into the
                // boot_error_fragment container. The error param is bundled under the key "param"
                // and handed to the fragment through X.
                LoginErrorFragment.Param errorParam = (LoginErrorFragment.Param) ((Event2) o).getContentIfNotHandled();
                if (errorParam != null) {
                    ActivityBootBinding localBinding = BootActivity.this.binding;
                    if (localBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    localBinding.root.setVisibility(View.VISIBLE);

                    FragmentManager fragmentManager = BootActivity.this.getSupportFragmentManager();
                    fragmentManager.getClass();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();


                    LoginErrorFragment fragment = new LoginErrorFragment();
                    Pair[] pairs = new Pair[]{new Pair<>("param", errorParam)};
                    fragment.setArguments(BundleKt.bundleOf(pairs));

                    transaction.replace(com.jaldavan.znca.R.id.boot_error_fragment, fragment, (String) null);
                    transaction.commit();
                }

                return Unit.INSTANCE;
            }
        }
        final Function1 onLoginError = new LoginErrorCallback();
        loginErrorEvent.observe(this, new FunctionObserver(onLoginError));


        // This layout may lack a container view, so insets padding is applied only when one is
        // found.
        View container = findViewById(com.jaldavan.znca.R.id.container);
        if (container != null) {
            ViewExtensionsKt.applyWindowInsetPadding(container, false);
        }

        // if the notification is old then remove it from cache
        GameWebServiceNotificationList[] notificationList = PreferenceStorage.Companion.getNotificationList();
        // Whole seconds since the epoch, compared below with each cached entry's timestamp.
        long currentTime = System.currentTimeMillis() / 1000;
        int notificationListLength = notificationList.length;

        for (int i = 0; i < notificationListLength; ++i) {
            GameWebServiceNotificationList item = notificationList[i];
            // Entries at least 86400 seconds old are nulled in place. For example, with now at
            // 200000, a timestamp of 100000 gives 100000 and is cleared, while 150000 gives 50000
            // and stays. A timestamp after now makes the difference negative, and the unsigned
            // compare reads that as huge, so such an entry is cleared too.
            if (item != null && Long.compareUnsigned(currentTime - item.timestamp, 86400) >= 0) {
                notificationList[i] = null;
            }
        }

        // Writes back the whole array, nulls included, so every remaining entry keeps its slot
        // index.
        PreferenceStorage.Companion.setNotificationList(notificationList);

        // Dismiss the notification the app was opened from and drop it from the cache.
        int intExtra = getIntent().getIntExtra("GAME_WEB_SERVICE_NOTIFICATION_ID_EXTRA_KEY", 99);
        // 99 is the default getIntExtra returns when the extra is missing. Only a launch that
        // carries a real notification id cancels a notification and clears a slot.
        if (!(intExtra == 99)) {
            NotificationManagerCompat.from(this).cancel(null, intExtra);

            GameWebServiceNotificationList[] notificationLis = PreferenceStorage.Companion.getNotificationList();
            // The notification id doubles as the index into the cached list, so the slot with that
            // number is cleared and written back.
            notificationLis[intExtra] = null;
            PreferenceStorage.Companion.setNotificationList(notificationLis);
        }

        if (Build.VERSION.SDK_INT >= 31) {
            // getSplashScreen exists only from API 31, which is why the exit handler is attached
            // behind this guard.
            getSplashScreen().setOnExitAnimationListener(new BootSplashExitListener(this));
        }

        // Called last, after every observer is attached and the notification cache is updated.
        getViewModel().launchStartUp(action);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Builds the intents of the activities to start for the given boot data.
     */
    public final Intent[] buildIntents(DeeplinkData bootData) {
        // Every branch returns a new array. When the activities start together, later entries end
        // up above earlier ones, and the first entry of each array carries FLAG_ACTIVITY_CLEAR_TASK.
        final Intent[] intents;
        if (bootData instanceof NoDeeplinkData) {
            Intent[] result = new Intent[1];
            Intent intent1 = new Intent(getApplicationContext(), MainActivity.class);
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            result[0] = intent1;
            intents = result;
        } else if (bootData instanceof EmptyDeeplinkData) {
            Intent[] result = new Intent[1];
            Intent intent2 = new Intent(getApplicationContext(), LoginActivity.class);
            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

            result[0] = intent2;
            intents = result;
        } else if (bootData instanceof GwsDeeplinkData) {
            // Two intents: MainActivity first, then GameWebActivity, so the web screen opens above
            // the main one and only the main intent carries the flag. The web intent carries the
            // service name, the query and a Deeplink via type.
            Intent[] result = new Intent[2];

            Intent intent3 = new Intent(getApplicationContext(), MainActivity.class);
            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            result[0] = intent3;

            Intent intent4 = new Intent(getApplicationContext(), GameWebActivity.class);
            intent4.putExtra("GAME_WEB_SERVICE_EXTRA_KEY", ((GwsDeeplinkData) bootData).gws);
            intent4.putExtra("GAME_WEB_SERVICE_QUERY_EXTRA_KEY", ((GwsDeeplinkData) bootData).query);
            intent4.putExtra("GameWebViaType", CAScreen.GameWebViaType.Deeplink);

            result[1] = intent4;
            intents = result;
        } else if (bootData instanceof FriendRequestDeeplinkData) {
            Intent[] result = new Intent[1];
            Intent intent5 = new Intent(getApplicationContext(), MainActivity.class);
            intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The friend code travels on the MainActivity intent under the key "j9.c". No second
            // activity is started.
            intent5.putExtra("j9.c", ((FriendRequestDeeplinkData) bootData).param);

            result[0] = intent5;
            intents = result;
        } else if (bootData instanceof ResetDataUsageBootData) {
            Intent[] result = new Intent[1];
            Intent intent6 = new Intent(getApplicationContext(), ResetDataUsageActivity.class);
            intent6.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Recurses on next and stores the resulting array as a Parcelable[] extra. For
            // example, if next is GameWebBootData, this single ResetDataUsageActivity intent
            // carries the two-intent Main and GameWeb array.
            intent6.putExtra("ResetDataUsageActivity.Destination", (Parcelable[]) this.buildIntents(((ResetDataUsageBootData) bootData).destination));
            result[0] = intent6;
            intents = result;
        } else {
            // For boot data of any other type, a true UNDER_PILOT throws IllegalArgumentException.
            // Otherwise the result falls back to the MainBootData branch, which is one
            // MainActivity intent.
            Boolean underPilot = BuildConfig.UNDER_PILOT;
            Intrinsics.checkNotNullExpressionValue(underPilot, "UNDER_PILOT");
            if (underPilot) {
                throw new IllegalArgumentException();
            }
            intents = this.buildIntents(new NoDeeplinkData());
        }

        return intents;
    }
}
