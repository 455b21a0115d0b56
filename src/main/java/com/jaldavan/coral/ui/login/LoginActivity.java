/*
 * Hosts the login flow. onCreate binds the layout by hand, shows the system bars, sets the night
 * mode and observes LoginViewModel's loading, processing and navigation streams to show the
 * overlay and animation or to open MainActivity. onNewIntent marks the view model busy and hands a
 * redirect URI to a HandleUrlCoroutine in the view model's scope. The back callback first pops the
 * top fragment back-stack entry, ignores back while the loading overlay shows, and otherwise
 * passes the press on to the dispatcher.
 */
package com.jaldavan.coral.ui.login;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.login.tasks.BaseHiltLoginActivity;
import app.login.tasks.HandleUrlCoroutine;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldavan.coral.ui.main.MainActivity;
import com.jaldavan.znca.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import androidx.appcompat.app.AppCompatDelegate;

import viewbinding.ActivityLoginBinding;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.Unit;

import event.Event2;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.usecase.GetTopScreenDataUseCase;

import app.account2.AccountModel;

public final class LoginActivity extends BaseHiltLoginActivity {
    public ActivityLoginBinding binding;
    /**
     * Creates LoginViewModel on the first getViewModel call from this activity's ViewModel store,
     * default factory and default creation extras, so the same instance is returned across
     * configuration changes.
     */
    public final ViewModelLazy viewModelDelegate;

    public final OnBackPressedCallback backPressedCallback;

    public LoginActivity() {
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new StoreOwnerProvider(this), new FactoryProvider(this), new CreationExtrasProvider(this));
        this.backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                FragmentManager manager = LoginActivity.this.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(manager, "supportFragmentManager");
                // With an empty back stack nothing is popped. Otherwise the top entry is popped by
                // id with POP_BACK_STACK_INCLUSIVE, which removes that entry itself. A true result
                // means the press is consumed.
                int backStackLength = manager.getBackStackEntryCount();
                boolean popped;
                if (backStackLength == 0) {
                    popped = false;
                } else {
                    FragmentManager.BackStackEntry entry = manager.getBackStackEntryAt(backStackLength - 1);
                    Intrinsics.checkNotNullExpressionValue(entry, "getBackStackEntryAt(backStackLength - 1)");
                    popped = manager.popBackStackImmediate(entry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                if (popped) {
                    return;
                }
                ActivityLoginBinding loginBinding = binding;
                View view;
                if (loginBinding != null) {
                    view = (ConstraintLayout) loginBinding.loadingView;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Back is ignored while the loading overlay is shown.
                if (view.getVisibility() == 0) {
                    return;
                }
                NavDestination currentDestination = Navigation.findNavController(LoginActivity.this, R.id.nav_host_fragment).getCurrentDestination();
                // On the data-usage detail destination, the navigation bar icons are set to the
                // style for a dark background before the press goes on.
                boolean onDataUsageDetail = currentDestination != null && currentDestination.getId() == R.id.dataUsageDetailDescriptionFragment;
                if (onDataUsageDetail) {
                    Window window = LoginActivity.this.getWindow();
                    View decorView = LoginActivity.this.getWindow().getDecorView();
                    int sdkVersion = Build.VERSION.SDK_INT;
                    (sdkVersion >= 30 ? new WindowInsetsControllerCompat(window, decorView)
                            : sdkVersion >= 26 ? new WindowInsetsControllerCompat(window, decorView)
                            : new WindowInsetsControllerCompat(window, decorView)).setAppearanceLightNavigationBars(false);
                }
                // Let the dispatcher handle this press without calling back into this callback.
                setEnabled(false);
                LoginActivity.this.getOnBackPressedDispatcher().onBackPressed();
                // Turned back on right after the synchronous dispatch, so the next back press is
                // intercepted again. With no other enabled callback, the dispatcher falls back to
                // the activity's default back behaviour.
                setEnabled(true);
            }
        };
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent; the root ConstraintLayout becomes the content view below.
        View root = layoutInflater.inflate(R.layout.activity_login, null, false);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        // Id reported when a required child view is missing from the layout.
        int missingId = R.id.loading_animation_view;
        LottieAnimationView animationView = (LottieAnimationView) root.findViewById(R.id.loading_animation_view);
        if (animationView != null) {
            // missingId is advanced only after each lookup succeeds. A missing animation view
            // therefore reports loading_animation_view, and a missing loading view reports
            // loading_view.
            missingId = R.id.loading_view;
            ConstraintLayout loadingView = (ConstraintLayout) root.findViewById(R.id.loading_view);
            if (loadingView != null) {
                binding = new ActivityLoginBinding(rootLayout, rootLayout, animationView, loadingView);
                setContentView(rootLayout);
                // Lays the content out edge to edge behind the system bars; the bars are then
                // explicitly shown.
                WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
                Window window = getWindow();
                View content = findViewById(android.R.id.content);
                int sdkVersion = Build.VERSION.SDK_INT;
                (sdkVersion >= 30 ? new WindowInsetsControllerCompat(window, content)
                        : sdkVersion >= 26 ? new WindowInsetsControllerCompat(window, content)
                        : new WindowInsetsControllerCompat(window, content)).show(WindowInsetsCompat.Type.systemBars());
                // -1 is MODE_NIGHT_FOLLOW_SYSTEM on API 29 and above. 2 is MODE_NIGHT_YES, so
                // older devices always get the dark theme.
                AppCompatDelegate.setDefaultNightMode(Build.VERSION.SDK_INT >= 29 ? -1 : 2);
                // loadingState is the same object as isLoading. true makes the overlay VISIBLE (0)
                // and false makes it GONE (8). The back handler reads that visibility, and the
                // keyboard is hidden on every change.
                final LiveData<Boolean> liveData = getViewModel().loadingState;
                final Function1 function1 = new Function1() {
                    @Override
                    public Object invoke(Object p1) {
                        Boolean bool = (Boolean) p1;
                        ActivityLoginBinding loginBinding = LoginActivity.this.binding;
                        if (loginBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View view = (ConstraintLayout) loginBinding.loadingView;
                        Intrinsics.checkNotNullExpressionValue(bool, "it");
                        view.setVisibility(bool.booleanValue() ? 0 : 8);
                        Keyboard.hideKeyboard(LoginActivity.this);
                        return Unit.INSTANCE;
                    }
                };
                // Tied to this activity's lifecycle, so values arrive only while it is started and
                // the observer is removed on destroy.
                liveData.observe(this, new FunctionObserver(function1));
                final LiveData<Boolean> liveData2 = getViewModel().processingState;
                final Function1 function12 = new Function1() {
                    @Override
                    public Object invoke(Object p1) {
                        Boolean bool = (Boolean) p1;
                        ActivityLoginBinding loginBinding = LoginActivity.this.binding;
                        if (loginBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // processingState is the same object as isProcessing and drives only the
                        // Lottie animation's visibility.
                        View view = (LottieAnimationView) loginBinding.loadingAnimationView;
                        Intrinsics.checkNotNullExpressionValue(bool, "it");
                        view.setVisibility(bool.booleanValue() ? 0 : 8);
                        return Unit.INSTANCE;
                    }
                };
                liveData2.observe(this, new FunctionObserver(function12));
                LiveData<Event2<Unit>> liveData3 = getViewModel().navigateEvents;
                final Function1 function13 = new Function1() {
                    @Override
                    public Object invoke(Object p1) {
                        Event2 event = (Event2) p1;
                        // Navigation runs only when getContentIfNotHandled yields content, not for
                        // every delivery of the same event.
                        Unit unit = (Unit) event.getContentIfNotHandled();
                        if (unit != null) {
                            LoginActivity.this.navigateToMain();
                        }
                        return Unit.INSTANCE;
                    }
                };
                liveData3.observe(this, new FunctionObserver(function13));
                LoginViewModel loginViewModel = getViewModel();
                // With a saved token, the top-screen data fetch starts and a navigate event is
                // posted. navigateEvent is the same LiveData observed above, so postValue delivers
                // it on the main thread and leads to navigateToMain.
                if (AccountModel.hasSavedToken(loginViewModel.getApplication())) {
                    GetTopScreenDataUseCase.Defaults.execute(loginViewModel.getTopScreenDataUseCase);
                    loginViewModel.navigateEvent.postValue(new Event2<>(Unit.INSTANCE));
                }
                // Registered with this activity as lifecycle owner, so the callback is active only
                // while the activity is started.
                getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
                return;
            }
        }
        // Reached only when one of the two required child views is absent.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // A URI whose text contains access_denied is dropped. String.valueOf turns a null URI into
        // "null", which passes this check and is then stopped by the null test below.
        if (!String.valueOf(intent.getData()).contains("access_denied")) {
            Uri data = intent.getData();
            if (data != null) {
                LoginViewModel viewModel = getViewModel();
                Application application = getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "application");
                // Both flags go true before the coroutine starts, so the overlay and the animation
                // show while the URI is handled.
                viewModel.isLoading.postValue(Boolean.TRUE);
                viewModel.isProcessing.postValue(Boolean.TRUE);
                // Launched in viewModelScope, so the work survives activity recreation and is
                // cancelled only when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new HandleUrlCoroutine(data, application, viewModel).run(continuation));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // Sets the status bar icons to the dark-background style on every resume.
        new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(false);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        return Navigation.findNavController(this, R.id.nav_host_fragment).navigateUp();
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) viewModelDelegate.getValue();
    }

    public final void navigateToMain() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // The two game web service extras are copied from the intent that started login; a missing
        // extra is passed on as null.
        intent.putExtra("GAME_WEB_SERVICE_ID_EXTRA_KEY", getIntent().getStringExtra("GAME_WEB_SERVICE_ID_EXTRA_KEY"));
        intent.putExtra("GAME_WEB_SERVICE_QUERY_EXTRA_KEY", getIntent().getStringExtra("GAME_WEB_SERVICE_QUERY_EXTRA_KEY"));
        startActivity(intent);
        // finish removes login from the task, and overridePendingTransition, called right after,
        // applies the custom enter and exit animations.
        finish();
        overridePendingTransition(R.anim.anim_cmn_android_transition_go_enter, R.anim.anim_cmn_android_transition_go_exit);
    }
}
