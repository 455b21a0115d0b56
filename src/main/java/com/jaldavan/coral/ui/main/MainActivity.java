/*
 * Hosts the main screen: onCreate sets the layout and, from API 34, the open transition, then
 * wires the view model's event stream, a deeplinkStartUp result listener and edge-to-edge insets.
 * The view model is resolved lazily through the three producer lambdas, each holding this
 * activity, so the first getValue() happens inside onCreate. A friend-code deep link in the launch
 * intent is handed to a FriendRequestFragment and stripped from the intent. Only when no such link
 * is found does the view model get the chance to show its notification dialog.
 */
package com.jaldavan.coral.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.e;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.Navigation;

import app.ui.startup.DeferredInitActivity;

import androidx.core.os.BundleKt;

import app.scheduling.ViewCallbackDispatcher;

import com.jaldavan.coral.ui.setting.friend_request.FriendRequestFragment;
import com.jaldavan.znca.R;

import coral.voip.FriendCodeDeeplinkParam;

import event.Event2;

import kotlin.jvm.functions.Function1;

import java.io.Serializable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.EdgeToEdgeKt;
import app.ui.ViewExtensionsKt;

public final class MainActivity extends DeferredInitActivity {
    public static final int DEFAULT_INDEX = 0;
    public final ViewModelLazy viewModel;
    public final ActivityResultLauncher<String> resultLauncher;

    public MainActivity() {
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
        // ViewModelLazy defers creation until getValue(), so building it here before onCreate only
        // stores the class and the three producers.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new ViewModelStoreProvider(this), factoryProducer, new CreationExtrasProvider(this));
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        // The answer needs no handling: the guide was already marked as shown before the request.
        this.resultLauncher = registerForActivityResult(contract, granted -> { });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (Build.VERSION.SDK_INT >= 34) {
            int enterResId = R.anim.anim_cmn_android_transition_go_enter;
            int exitResId = R.anim.anim_cmn_android_transition_go_exit;
            // The first argument 0 is Activity.OVERRIDE_TRANSITION_OPEN, so the go animations
            // apply when this activity opens.
            overrideActivityTransition(0, enterResId, exitResId);
        }
        MutableLiveData events = ((MainActivityViewModel) this.viewModel.getValue()).getEvents();

        // Handler for each event observed on the view model's events LiveData; below API 33 it
        // does nothing, and it always returns Unit.
        final class DismissInfoDialogAction extends Lambda implements Function1 {
            DismissInfoDialogAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                if (Build.VERSION.SDK_INT >= 33) {
                    int index = MainActivity.DEFAULT_INDEX;
                    FragmentActivity activity = MainActivity.this;
                    // Dismiss the information dialog if it is showing
                    Fragment existing = activity.getSupportFragmentManager().findFragmentByTag("CoralInformationWithTitleDialogFragment");
                    if (existing != null && (existing instanceof DialogFragment)) {
                        DialogFragment dialog = (DialogFragment) existing;
                        dialog.dismiss();
                    }
                    // Half a second after the dismissal, a task holding this activity is posted to
                    // the main thread.
                    new Handler(Looper.getMainLooper()).postDelayed(new e(11, activity), 500L);
                }
                return Unit.INSTANCE;
            }
        }

        DismissInfoDialogAction dismissAction = new DismissInfoDialogAction();
        Event2.Companion.observe(events, this, dismissAction);
        getSupportFragmentManager().setFragmentResultListener("deeplinkStartUp", this, new ViewCallbackDispatcher(6, this));
        EdgeToEdgeKt.enableEdgeToEdge(this);
        View container = findViewById(R.id.container);
        // The inset padding is applied only when the layout actually contains R.id.container.
        if (container != null) {
            ViewExtensionsKt.applyWindowInsetPadding(container, true);
        }
        // A friend request deep link opens the friend request screen over the content
        Serializable it;
        FriendCodeDeeplinkParam deepLinkParam;
        if (Build.VERSION.SDK_INT >= 33) {
            Intent intent = getIntent();
            // The typed overload, available from API 33, returns null when the extra is absent or
            // is not a FriendCodeDeeplinkParam.
            it = intent.getSerializableExtra("j9.c", FriendCodeDeeplinkParam.class);
            deepLinkParam = (FriendCodeDeeplinkParam) it;
        } else {
            Intent intent = getIntent();
            it = intent.getSerializableExtra("j9.c");
            // Before API 33 the untyped lookup can return any Serializable, so anything other than
            // the expected type is treated as no deep link.
            if (!(it instanceof FriendCodeDeeplinkParam)) {
                deepLinkParam = null;
            } else {
                deepLinkParam = (FriendCodeDeeplinkParam) it;
            }
        }
        Unit handled = null;
        if (deepLinkParam != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.anim_cmn_android_transition_go_enter, R.anim.anim_cmn_android_transition_go_exit, R.anim.anim_cmn_android_transition_back_enter, R.anim.anim_cmn_android_transition_back_exit);
            Fragment fragment = new FriendRequestFragment();
            Pair[] params = new Pair[1];
            // The fragment receives the parameter under the same key the intent used.
            params[0] = new Pair<>("j9.c", deepLinkParam);
            fragment.setArguments(BundleKt.bundleOf(params));
            transaction.add(android.R.id.content, fragment, null);
            // The extra is removed before committing, so later reads of getIntent() find no deep
            // link.
            getIntent().removeExtra("j9.c");
            transaction.addToBackStack(null);
            transaction.commit();
            handled = Unit.INSTANCE;
        }
        // handled stays null only when no deep link was found. For example, a launch with a valid
        // param shows the friend request screen and skips the notification check for this
        // onCreate.
        if (handled == null) {
            MainActivityViewModel value = (MainActivityViewModel) this.viewModel.getValue();
            Context applicationContext = getApplicationContext();
            value.showNotificationDialogIfNeeded(applicationContext);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        return Navigation.findNavController(this, R.id.nav_host_fragment).navigateUp();
    }
}
