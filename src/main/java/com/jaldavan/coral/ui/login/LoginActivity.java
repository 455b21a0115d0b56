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

import coroutines.CoroutineBuilders;

import navigation.NavDestination;

import appcompat.AppCompatDelegate;

import viewbinding.ActivityLoginBinding;

import text.Strings;

import viewcompat.WindowCompat;
import viewcompat.WindowInsetsControllerCompat;

import lang.Unit;

import event.Event2;

import functions.Function1;

import components.AppComponents;

import helpers.SerializationHelpers;

import services.AppServices;

import runtime.Intrinsics;
import runtime.Reflection;

import app.usecase.GetTopScreenDataUseCase;

import app.account2.AccountModel;

/**
 * Hosts the login flow. It inflates the layout by hand, observes LoginViewModel, skips straight to
 * MainActivity when a token is saved, and handles the redirect URI delivered through onNewIntent.
 */
public final class LoginActivity extends BaseHiltLoginActivity {
    public ActivityLoginBinding binding;
    public final ViewModelLazy viewModelDelegate;

    public final OnBackPressedCallback backPressedCallback;

    public LoginActivity() {
        // The view model is created on the first getViewModel() call, using this activity's store,
        // factory and creation extras.
        this.viewModelDelegate = new ViewModelLazy(Reflection.a(LoginViewModel.class), new StoreOwnerProvider(this), new FactoryProvider(this), new CreationExtrasProvider(this));
        // Back handling works in a fixed order. First pop the top fragment back-stack entry.
        // Otherwise, ignore the press while the loading overlay is visible. Otherwise, adjust the
        // system bars on the data usage screen, then hand the press to the default dispatcher.
        this.backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public final void a() {
                FragmentManager manager = LoginActivity.this.q();
                Intrinsics.e(manager, "supportFragmentManager");
                int backStackLength = manager.H();
                boolean popped;
                // With an empty back stack nothing is popped and handling falls through to the
                // checks below.
                if (backStackLength == 0) {
                    popped = false;
                } else {
                    // This is the topmost entry: with 3 entries it is index 2.
                    FragmentManager.BackStackEntry entry = manager.d.get(backStackLength - 1);
                    Intrinsics.e(entry, "getBackStackEntryAt(backStackLength - 1)");
                    popped = manager.V(entry.a());
                }
                if (popped) {
                    return;
                }
                ActivityLoginBinding loginBinding = binding;
                View view;
                if (loginBinding != null) {
                    view = (ConstraintLayout) loginBinding.loadingView;
                } else {
                    Intrinsics.k("binding");
                    throw null;
                }
                // Back is ignored while the loading overlay is shown.
                if (view.getVisibility() == 0) {
                    return;
                }
                NavDestination currentDestination = AppComponents.findNavController(LoginActivity.this).g();
                // The system-bar change happens only when the current destination is the data
                // usage detail screen. A null destination counts as not being on it.
                boolean onDataUsageDetail = currentDestination != null && currentDestination.w == R.id.dataUsageDetailDescriptionFragment;
                if (onDataUsageDetail) {
                    Window window = LoginActivity.this.getWindow();
                    View decorView = LoginActivity.this.getWindow().getDecorView();
                    int sdkVersion = Build.VERSION.SDK_INT;
                    (sdkVersion >= 30 ? new WindowInsetsControllerCompat.Impl30(window)
                            : sdkVersion >= 26 ? new WindowInsetsControllerCompat.Impl26(window, decorView)
                            : new WindowInsetsControllerCompat.Impl23(window, decorView)).c(false);
                }
                // Let the dispatcher handle this press without calling back into this callback.
                b(false);
                LoginActivity.this.g().d();
                // Re-enabled right away so the next back press reaches this callback again.
                b(true);
            }
        };
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent. The root must be the ConstraintLayout that the binding wraps.
        View root = layoutInflater.inflate(R.layout.activity_login, null, false);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        // Id reported when a required child view is missing from the layout.
        int missingId = R.id.loading_animation_view;
        LottieAnimationView animationView = (LottieAnimationView) CoroutineBuilders.findChildViewById(root, R.id.loading_animation_view);
        if (animationView != null) {
            // missingId is updated before each lookup, so the exception below names the first
            // required view that was not found.
            missingId = R.id.loading_view;
            ConstraintLayout loadingView = (ConstraintLayout) CoroutineBuilders.findChildViewById(root, R.id.loading_view);
            if (loadingView != null) {
                // The binding is set before any observer or the back callback can read it. Those
                // paths throw if it is still null.
                binding = new ActivityLoginBinding(rootLayout, rootLayout, animationView, loadingView);
                setContentView(rootLayout);
                WindowCompat.a(getWindow(), false);
                Window window = getWindow();
                View content = findViewById(android.R.id.content);
                int sdkVersion = Build.VERSION.SDK_INT;
                (sdkVersion >= 30 ? new WindowInsetsControllerCompat.Impl30(window)
                        : sdkVersion >= 26 ? new WindowInsetsControllerCompat.Impl26(window, content)
                        : new WindowInsetsControllerCompat.Impl23(window, content)).d();
                AppCompatDelegate.x(Build.VERSION.SDK_INT >= 29 ? -1 : 2);
                final LiveData<Boolean> liveData = getViewModel().loadingState;
                final Function1 function1 = new Function1() {
                    @Override
                    public Object invoke(Object p1) {
                        Boolean bool = (Boolean) p1;
                        ActivityLoginBinding loginBinding = LoginActivity.this.binding;
                        if (loginBinding == null) {
                            Intrinsics.k("binding");
                            throw null;
                        }
                        View view = (ConstraintLayout) loginBinding.loadingView;
                        Intrinsics.e(bool, "it");
                        // The overlay is shown for true and gone for false. The keyboard is hidden
                        // on every change, not only when showing.
                        view.setVisibility(bool.booleanValue() ? 0 : 8);
                        AppServices.hideKeyboard(LoginActivity.this);
                        return Unit.a;
                    }
                };
                liveData.e(this, new FunctionObserver(function1));
                final LiveData<Boolean> liveData2 = getViewModel().processingState;
                final Function1 function12 = new Function1() {
                    @Override
                    public Object invoke(Object p1) {
                        Boolean bool = (Boolean) p1;
                        ActivityLoginBinding loginBinding = LoginActivity.this.binding;
                        if (loginBinding == null) {
                            Intrinsics.k("binding");
                            throw null;
                        }
                        View view = (LottieAnimationView) loginBinding.loadingAnimationView;
                        Intrinsics.e(bool, "it");
                        view.setVisibility(bool.booleanValue() ? 0 : 8);
                        return Unit.a;
                    }
                };
                liveData2.e(this, new FunctionObserver(function12));
                LiveData<Event2<Unit>> liveData3 = getViewModel().navigateEvents;
                final Function1 function13 = new Function1() {
                    @Override
                    public Object invoke(Object p1) {
                        Event2 event = (Event2) p1;
                        // This returns null once the event has been handled, so a redelivered
                        // value after recreation does not navigate twice.
                        Unit unit = (Unit) event.getContentIfNotHandled();
                        if (unit != null) {
                            LoginActivity.this.navigateToMain();
                        }
                        return Unit.a;
                    }
                };
                liveData3.e(this, new FunctionObserver(function13));
                LoginViewModel loginViewModel = getViewModel();
                AccountModel.Companion.prepare();
                // With a saved token, top-screen data starts loading and a navigate event is
                // posted. navigateEvent is the same object observed above, so this leads straight
                // to navigateToMain().
                if (AccountModel.hasSavedToken(loginViewModel.l())) {
                    GetTopScreenDataUseCase.GetTopScreenDataUseCaseDefaults.load(loginViewModel.getTopScreenDataUseCase, null, 3);
                    loginViewModel.navigateEvent.k(new Event2<>(Unit.a));
                }
                // The callback is registered only after a successful layout and binding. The
                // missing-view path throws before reaching here.
                g().b(this, this.backPressedCallback);
                return;
            }
        }
        // Reached only when a required child view is absent from the layout.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.f(intent, "intent");
        super.onNewIntent(intent);
        // A URI containing "access_denied" is ignored. A missing URI becomes the string "null",
        // passes this check, and is then skipped by the null check below.
        if (!Strings.contains(String.valueOf(intent.getData()), "access_denied")) {
            Uri data = intent.getData();
            if (data != null) {
                LoginViewModel viewModel = getViewModel();
                Application application = getApplication();
                Intrinsics.e(application, "application");
                // Both indicators are switched on before the coroutine starts. isLoading and
                // isProcessing are the LiveData observed in onCreate.
                viewModel.isLoading.k(Boolean.TRUE);
                viewModel.isProcessing.k(Boolean.TRUE);
                CoroutineBuilders.launch(SerializationHelpers.getViewModelScope(viewModel), null, 0, new HandleUrlCoroutine(data, application, viewModel, null), 3);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // This is applied on every resume, so the setting returns after another screen or window
        // changes it.
        new WindowInsetsControllerCompat(window, decorView).a(false);
    }

    @Override
    public final boolean v() {
        return AppComponents.findNavController(this).n();
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) viewModelDelegate.getValue();
    }

    public final void navigateToMain() {
        // The game web service id and query are carried over to MainActivity. Extras that are
        // absent are forwarded as null.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.putExtra("GAME_WEB_SERVICE_ID_EXTRA_KEY", getIntent().getStringExtra("GAME_WEB_SERVICE_ID_EXTRA_KEY"));
        intent.putExtra("GAME_WEB_SERVICE_QUERY_EXTRA_KEY", getIntent().getStringExtra("GAME_WEB_SERVICE_QUERY_EXTRA_KEY"));
        startActivity(intent);
        // Finishing removes login from the task so back from the main screen does not return here.
        // The transition is set after startActivity and finish.
        finish();
        overridePendingTransition(R.anim.anim_cmn_android_transition_go_enter, R.anim.anim_cmn_android_transition_go_exit);
    }
}
