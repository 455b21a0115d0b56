/*
 * Runs the report flow's host screen. The constructor prepares a lazily created ReportViewModel
 * and a back-press callback. onCreate makes the window draw edge to edge and requires four intent
 * extras, throwing if any key is absent. It then seeds the view model from those extras and
 * observes its confirm event to close the screen. Last, it inflates the layout and registers the
 * back callback. The view model lives in this activity's ViewModelStore, so fragments that look it
 * up through requireActivity() share the same instance and its state.
 */
package com.jaldavan.coral.ui.report;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import app.report.ReportActivityBase;

import com.jaldavan.znca.R;

import app.databinding.BaseBinding;

import event.Event2;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowCompat;

import androidx.navigation.Navigation;

import kotlin.Unit;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ReportActivity extends ReportActivityBase {
    public static final ReportActivity.Companion Companion = new ReportActivity.Companion();
    /**
     * Resolved on the first getValue(), which happens in onCreate, so the store, factory and
     * creation extras are only read once the activity is attached.
     */
    public final ViewModelLazy viewModel;
    /**
     * Enabled from construction but only registered with the dispatcher at the end of onCreate.
     */
    public final OnBackPressedCallback backCallback;

    public ReportActivity() {
        super();
        FactoryProvider factoryProducer = new FactoryProvider((ComponentActivity)this);
        // The providers defer every lookup on this activity until getValue(); reading the store
        // directly here, in the constructor, would run before the activity is attached to its
        // application.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ReportViewModel.class), new StoreProvider((ComponentActivity)this), factoryProducer, new CreationFactoryProvider((ComponentActivity)this));
        this.backCallback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                ReportActivity activity = ReportActivity.this;
                // navigateUp() returns false when the controller has nothing to go up to, so back
                // then closes the activity instead of doing nothing.
                if (!Navigation.findNavController(activity, R.id.nav_host_fragment).navigateUp()) {
                    activity.finish();
                }
            }
        };
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content draws behind the system bars, so the inflated layout has to handle insets
        // itself.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        Window window = this.getWindow();
        View contentView = this.findViewById(android.R.id.content);
        int sdkInt = Build.VERSION.SDK_INT;
        // Passing false selects light status bar icons, which suit a dark background behind the
        // bars.
        new WindowInsetsControllerCompat(window, contentView).setAppearanceLightStatusBars(false);

        // Every extra below is required to open the report screen
        Intent intent = this.getIntent();
        BaseBundle extras;
        // Only key presence is checked, not the value, so a key mapped to null passes; for
        // example, a null "UserName" passes here and later becomes "".
        if (intent == null || (extras = intent.getExtras()) == null || true != extras.containsKey("UserId")) {
            throw new IllegalArgumentException("User id is not set");
        }
        intent = this.getIntent();
        if (intent == null || (extras = intent.getExtras()) == null || true != extras.containsKey("UserName")) {
            throw new IllegalArgumentException("User name is not set");
        }
        intent = this.getIntent();
        if (intent == null || (extras = intent.getExtras()) == null || true != extras.containsKey("UserImageUri")) {
            throw new IllegalArgumentException("User image uri is not set");
        }
        intent = this.getIntent();
        if (intent == null || (extras = intent.getExtras()) == null || true != extras.containsKey("Scene")) {
            throw new IllegalArgumentException("Scene is not set");
        }

        ReportViewModel viewModel = (ReportViewModel)this.viewModel.getValue();
        // Bundle returns the default 0 when the stored value is not a long, so an int-typed
        // "UserId" passes the check above but yields 0.
        long userId = this.getIntent().getLongExtra("UserId", 0L);
        String userNameExtra = this.getIntent().getStringExtra("UserName");
        String userName = userNameExtra == null ? "" : userNameExtra;
        // Unlike the name and the scene, a null image URI is passed on as null.
        String userImageUri = this.getIntent().getStringExtra("UserImageUri");
        String sceneExtra = this.getIntent().getStringExtra("Scene");
        String scene = sceneExtra != null ? sceneExtra : "";
        // These two fields are set immediately, while the title and text go through postValue,
        // which applies them later on the main thread; a getValue() straight after still sees the
        // old values.
        viewModel.selectedId = userId;
        viewModel.reportDetail = scene;
        viewModel.mutableTitle.postValue(userName);
        viewModel.mutableText.postValue(userImageUri);
        LiveData finishEvent = ((ReportViewModel)this.viewModel.getValue()).confirm;
        ReportActivity.FinishObserver finishObserver = new ReportActivity.FinishObserver(this);
        // Observed with the activity as owner, so events are only delivered while it is at least
        // started and the observer is removed on destroy.
        finishEvent.observe(this, new ReportActivity.FunctionObserver(finishObserver));
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // Inflated without a parent because the root becomes the whole content view; the binding's
        // lifecycle owner lets LiveData bindings in the layout update.
        BaseBinding binding = (BaseBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_report, null, false, null);
        binding.setLifecycleOwner(this);
        this.setContentView(binding.getRoot());
        // Tied to this activity's lifecycle, so the callback is dropped on destroy; while enabled
        // it replaces the default back behaviour.
        this.getOnBackPressedDispatcher().addCallback(this, this.backCallback);
    }

    @Override
    public final void finish() {
        super.finish();
        // Must run after super.finish() to replace the exit animation, so every path that calls
        // finish(), back press or confirm event, gets the back transition.
        this.overridePendingTransition(R.anim.anim_cmn_android_transition_back_enter, R.anim.anim_cmn_android_transition_back_exit);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Finishes whenever the event yields non-null content; the Boolean's value is read but not
     * used, so both true and false close the activity.
     */
    static final class FinishObserver extends Lambda implements Function1 {
        public final ReportActivity activity;

        public FinishObserver(ReportActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public final Object invoke(Object event) {
            Boolean finished = (Boolean)((Event2)event).getContentIfNotHandled();
            if (finished != null) {
                finished.booleanValue();
                this.activity.finish();
            }
            return Unit.INSTANCE;
        }
    }

    static final class FactoryProvider extends Lambda implements Function0 {
        public final ComponentActivity $this_viewModels;

        public FactoryProvider(ComponentActivity activity) {
            super(0);
            this.$this_viewModels = activity;
        }

        @Override
        public final Object invoke() {
            return this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
    }

    static final class CreationFactoryProvider extends Lambda implements Function0 {
        public final ComponentActivity $this_viewModels;

        public CreationFactoryProvider(ComponentActivity activity) {
            super(0);
            this.$this_viewModels = activity;
        }

        @Override
        public final Object invoke() {
            return this.$this_viewModels.getDefaultViewModelCreationExtras();
        }
    }

    public static final class Companion {
    }

    static final class StoreProvider extends Lambda implements Function0 {
        public final ComponentActivity $this_viewModels;

        public StoreProvider(ComponentActivity activity) {
            super(0);
            this.$this_viewModels = activity;
        }

        @Override
        public final Object invoke() {
            return this.$this_viewModels.getViewModelStore();
        }
    }

    /**
     * Adapts a Function1 to LiveData's Observer; equality and hash come from the wrapped function,
     * which LiveData uses when deciding whether an observer is already registered.
     */
    static final class FunctionObserver implements Observer, FunctionAdapter {
        public final Function1 function;

        public FunctionObserver(ReportActivity.FinishObserver function) {
            this.function = function;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final void onChanged(Object value) {
            this.function.invoke(value);
        }

        @Override
        public final boolean equals(Object other) {
            boolean result;
            // An object counts as equal only if it is both an Observer and a FunctionAdapter and
            // wraps an equal function.
            if (other instanceof Observer && other instanceof FunctionAdapter) {
                Function1 otherFunction = (Function1) ((FunctionAdapter)other).getFunctionDelegate();
                result = Intrinsics.areEqual(this.function, otherFunction);
            } else {
                result = false;
            }
            return result;
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }
    }
}
