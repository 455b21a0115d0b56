/*
 * Runs a walkthrough screen: it inflates a binding holding a ViewPager2 and five buttons, then
 * changes which buttons are visible as the pager reports a page. A click on the start button plays
 * a fade-out, and when that fade-out ends the pager is moved with b(1). A pager callback then
 * fades in the choice pair for page 1 or the final pair for page 2. saveDataUsageChoice stores the
 * user's boolean and fades the choice pair out, leaving what follows to
 * WalkthroughAnimationListener. Every step reads the binding field, so onCreateView must run
 * before any click, callback or M(), and a null binding always ends in a throw.
 */
package com.jaldavan.coral.ui.login.walkthrough;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.click.ViewClickDispatcher;

import com.jaldavan.coral.ui.login.LoginViewModel;

import app.databinding.OnboardingBinding;

import ra.ClickDispatcher;

import app.walkthrough.ActionClickListener;

import kotlinx.coroutines.GlobalScope;

import app.ui.listeners.ClickHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import session.SessionFlags;

import app.media.AnalyticsConsent;

import app.ui.Debouncer;

import app.walkthrough.HiltFragmentBase;
import app.walkthrough.WalkthroughAnimationListener;
import app.walkthrough.WalkthroughPagerAdapter;

/**
 * Keeps its state in two public fields and one model holder; the nested anonymous listeners reach
 * back into this instance rather than copying the binding, so they always see the current field
 * value.
 */
public final class WalkthroughFragment extends HiltFragmentBase {

    // Class initialisation marker, always 0
    public static final int STATIC_INIT;

    /**
     * Assigned once in onCreateView. Every other method and listener here re-reads this field and
     * throws through ArgChecks if it is still null, so none of them may run before inflation.
     */
    public OnboardingBinding binding;

    /**
     * Public and never assigned in this file; getAppUiInterlock throws rather than return null if
     * nothing has set it.
     */
    public Debouncer appUiInterlock;

    /**
     * getValue on this holder yields the LoginViewModel. Because the store provider hands back the
     * host activity's ViewModelStore, the instance is shared with the activity and with any other
     * fragment in it that asks for LoginViewModel. It can only be resolved while the fragment is
     * attached, since each provider calls requireActivity.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProvider(this), new ViewModelCreationExtrasProvider(this), new ViewModelFactoryProvider(this));

    static {
        STATIC_INIT = 0;
    }

    /**
     * Stores the data-usage choice and fades out the choice pair. The boolean is written through
     * DataUsageSettingStore before any animation is set up, so the setting stays saved even if the
     * view is gone and the binding check below throws. WalkthroughAnimationListener receives the
     * fragment and decides what happens once the fade-out ends.
     */
    public static final void fadeOutButtons(WalkthroughFragment walkthroughFragment, boolean z10) {
        // Resolves the shared view model; the value itself is not used
        LoginViewModel viewModel = (LoginViewModel) walkthroughFragment.viewModelLazy.getValue();
        // The result of getClass is discarded; save is called statically on the next line.
        AnalyticsConsent.instance.getClass();
        AnalyticsConsent.applyConsent(z10);
        // m() supplies the context for loading. The resource is loaded again on every call, so
        // each choice gets a fresh Animation and listener.
        Animation loadAnimation = AnimationUtils.loadAnimation(walkthroughFragment.getContext(), com.jaldavan.znca.R.anim.anim_intro_btn_fade_out);
        // One Animation object with one listener is started on both choice buttons, so the pair
        // fades with the same timing.
        loadAnimation.setAnimationListener(new WalkthroughAnimationListener(walkthroughFragment));
        OnboardingBinding fragmentWalkthroughBinding = walkthroughFragment.binding;
        if (fragmentWalkthroughBinding != null) {
            // The binding is read from the field again before each button; a null at either point
            // throws after the setting has already been saved.
            fragmentWalkthroughBinding.allowLayout.startAnimation(loadAnimation);
            OnboardingBinding fragmentWalkthroughBinding2 = walkthroughFragment.binding;
            if (fragmentWalkthroughBinding2 != null) {
                fragmentWalkthroughBinding2.denyButton.startAnimation(loadAnimation);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Builds the view in a fixed order: inflate and store the binding, bind the model, update
     * login state and the session flag, prepare the two button animations, wire five click
     * listeners, then configure the pager and attach its adapter. The binding must be stored
     * before the listeners are created, because each of them reads this.binding when it fires
     * rather than the local variable.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Rejects a null inflater before anything is inflated.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Reads that only trigger class initialisation
        // attachToParent is false because the returned root is handed back to the fragment host,
        // which adds it to the container itself.
        OnboardingBinding inflate = (OnboardingBinding) DataBindingUtil.inflate(layoutInflater, com.jaldavan.znca.R.layout.fragment_walkthrough, viewGroup, false, null);
        // Inflation must produce a binding; a null result fails here before the field is set.
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        this.binding = inflate;
        // The local is unused, but the getValue call still fetches or creates the shared
        // LoginViewModel before bindViewModel runs.
        LoginViewModel viewModel = (LoginViewModel) this.viewModelLazy.getValue();
        inflate.setState();
        ((LoginViewModel) this.viewModelLazy.getValue()).loginUseCase.invoke(GlobalScope.INSTANCE, true);
        // Cleared on every view creation, not when the walkthrough ends, so it is already false
        // while the pages are still showing.
        SessionFlags.walkthroughPending = false;
        // The fade-in is final because the page callback below captures it. It is the only
        // animation used to show the choice pair and the final pair.
        final Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), com.jaldavan.znca.R.anim.anim_intro_btn_fade_in);
        // The fade-out for the start button. Its listener is attached here, before the click
        // listener that will play it is created.
        Animation loadAnimation2 = AnimationUtils.loadAnimation(getContext(), com.jaldavan.znca.R.anim.anim_intro_btn_fade_out);
        loadAnimation2.setAnimationListener(new Animation.AnimationListener() {
            // Repeat and start events need no action; only the end of the fade-out matters.
            @Override
            public final void onAnimationRepeat(Animation animation) {
            }

            @Override
            public final void onAnimationStart(Animation animation) {
            }

            // When the start button's fade-out ends, its alpha is set to 0 so it stays transparent
            // once the animation is over, and then the pager is moved with b(1). Both steps read
            // the binding again at the moment the animation ends.
            @Override
            public final void onAnimationEnd(Animation animation) {
                WalkthroughFragment fragment = WalkthroughFragment.this;
                OnboardingBinding fragmentWalkthroughBinding = fragment.binding;
                if (fragmentWalkthroughBinding != null) {
                    fragmentWalkthroughBinding.startButton.setAlpha(0.0f);
                    OnboardingBinding fragmentWalkthroughBinding2 = fragment.binding;
                    if (fragmentWalkthroughBinding2 != null) {
                        fragmentWalkthroughBinding2.viewPager.setCurrentItem(1);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        });
        OnboardingBinding fragmentWalkthroughBinding = this.binding;
        if (fragmentWalkthroughBinding != null) {
            // AnimationClickListener gets the fragment, the int 1 and the fade-out built above.
            // The pager only moves on when that animation's end callback runs, not directly on the
            // click.
            fragmentWalkthroughBinding.startButton.setOnClickListener(new ActionClickListener(this, 0, loadAnimation2));
            OnboardingBinding fragmentWalkthroughBinding2 = this.binding;
            if (fragmentWalkthroughBinding2 != null) {
                // Each of the other four buttons uses a click class that takes an int selector and
                // the fragment; which fragment action runs is decided inside those classes.
                fragmentWalkthroughBinding2.allowLayout.setOnClickListener(new ViewClickDispatcher(7, this));
                OnboardingBinding fragmentWalkthroughBinding3 = this.binding;
                if (fragmentWalkthroughBinding3 != null) {
                    fragmentWalkthroughBinding3.denyButton.setOnClickListener(new ClickHandler(5, this));
                    OnboardingBinding fragmentWalkthroughBinding4 = this.binding;
                    if (fragmentWalkthroughBinding4 != null) {
                        fragmentWalkthroughBinding4.helpLink.setOnClickListener(new ClickDispatcher(4, this));
                        OnboardingBinding fragmentWalkthroughBinding5 = this.binding;
                        if (fragmentWalkthroughBinding5 != null) {
                            fragmentWalkthroughBinding5.loginButton.setOnClickListener(new ui.listeners.ClickHandler(7, this));
                            OnboardingBinding fragmentWalkthroughBinding6 = this.binding;
                            if (fragmentWalkthroughBinding6 != null) {
                                ViewPager2 viewPager2 = fragmentWalkthroughBinding6.viewPager;
                                // Swiping is turned off, so the pager moves only when code tells
                                // it to, as the fade-out end handler does.
                                viewPager2.setUserInputEnabled(false);
                                // Keeps up to two pages on each side of the current one built, so
                                // pages 1 and 2 already exist before the pager reaches them.
                                viewPager2.setOffscreenPageLimit(2);
                                // Shows the buttons that belong to the current page
                                ViewPager2.OnPageChangeCallback eVar = new ViewPager2.OnPageChangeCallback() {
                                    // The first int argument selects the layout. For 1, the choice
                                    // pair fades in and is set to 0 while the start and both final
                                    // buttons are set to 8. For 2, the final pair fades in and is
                                    // set to 0 while the other three buttons are set to 8. Any
                                    // other value, for example 0, sets only the start button to 0
                                    // and the four others to 8, with no animation.
                                    @Override
                                    public final void onPageScrolled(int i10, float f10, int i11) {
                                        if (f10 != 0.0f) {
                                            return;
                                        }
                                        WalkthroughFragment fragment = WalkthroughFragment.this;
                                        if (i10 == 1) {
                                            OnboardingBinding fragmentWalkthroughBinding = fragment.binding;
                                            if (fragmentWalkthroughBinding != null) {
                                                // The fade-in starts before the visibility changes
                                                // that follow, and both choice buttons share the
                                                // captured Animation object.
                                                fragmentWalkthroughBinding.allowLayout.startAnimation(loadAnimation);
                                                OnboardingBinding fragmentWalkthroughBinding2 = fragment.binding;
                                                if (fragmentWalkthroughBinding2 != null) {
                                                    fragmentWalkthroughBinding2.denyButton.startAnimation(loadAnimation);
                                                    OnboardingBinding fragmentWalkthroughBinding3 = fragment.binding;
                                                    if (fragmentWalkthroughBinding3 != null) {
                                                        // The start button gets 8 here, after its own
                                                        // fade-out has already left it at alpha 0.
                                                        fragmentWalkthroughBinding3.startButton.setVisibility(View.GONE);
                                                        OnboardingBinding fragmentWalkthroughBinding4 = fragment.binding;
                                                        if (fragmentWalkthroughBinding4 != null) {
                                                            fragmentWalkthroughBinding4.allowLayout.setVisibility(View.VISIBLE);
                                                            OnboardingBinding fragmentWalkthroughBinding5 = fragment.binding;
                                                            if (fragmentWalkthroughBinding5 != null) {
                                                                fragmentWalkthroughBinding5.denyButton.setVisibility(View.VISIBLE);
                                                                OnboardingBinding fragmentWalkthroughBinding6 = fragment.binding;
                                                                if (fragmentWalkthroughBinding6 != null) {
                                                                    fragmentWalkthroughBinding6.loginButton.setVisibility(View.GONE);
                                                                    OnboardingBinding fragmentWalkthroughBinding7 = fragment.binding;
                                                                    if (fragmentWalkthroughBinding7 != null) {
                                                                        fragmentWalkthroughBinding7.helpLink.setVisibility(View.GONE);
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else if (i10 != 2) {
                                            OnboardingBinding fragmentWalkthroughBinding8 = fragment.binding;
                                            if (fragmentWalkthroughBinding8 != null) {
                                                // Only the start button gets 0 in this branch, and
                                                // nothing is animated.
                                                fragmentWalkthroughBinding8.startButton.setVisibility(View.VISIBLE);
                                                OnboardingBinding fragmentWalkthroughBinding9 = fragment.binding;
                                                if (fragmentWalkthroughBinding9 != null) {
                                                    fragmentWalkthroughBinding9.allowLayout.setVisibility(View.GONE);
                                                    OnboardingBinding fragmentWalkthroughBinding10 = fragment.binding;
                                                    if (fragmentWalkthroughBinding10 != null) {
                                                        fragmentWalkthroughBinding10.denyButton.setVisibility(View.GONE);
                                                        OnboardingBinding fragmentWalkthroughBinding11 = fragment.binding;
                                                        if (fragmentWalkthroughBinding11 != null) {
                                                            fragmentWalkthroughBinding11.loginButton.setVisibility(View.GONE);
                                                            OnboardingBinding fragmentWalkthroughBinding12 = fragment.binding;
                                                            if (fragmentWalkthroughBinding12 != null) {
                                                                fragmentWalkthroughBinding12.helpLink.setVisibility(View.GONE);
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            OnboardingBinding fragmentWalkthroughBinding13 = fragment.binding;
                                            if (fragmentWalkthroughBinding13 != null) {
                                                // Same pattern as page 1, with the final pair taking
                                                // the fade-in and ending at 0.
                                                fragmentWalkthroughBinding13.loginButton.startAnimation(loadAnimation);
                                                OnboardingBinding fragmentWalkthroughBinding14 = fragment.binding;
                                                if (fragmentWalkthroughBinding14 != null) {
                                                    fragmentWalkthroughBinding14.helpLink.startAnimation(loadAnimation);
                                                    OnboardingBinding fragmentWalkthroughBinding15 = fragment.binding;
                                                    if (fragmentWalkthroughBinding15 != null) {
                                                        fragmentWalkthroughBinding15.startButton.setVisibility(View.GONE);
                                                        OnboardingBinding fragmentWalkthroughBinding16 = fragment.binding;
                                                        if (fragmentWalkthroughBinding16 != null) {
                                                            fragmentWalkthroughBinding16.allowLayout.setVisibility(View.GONE);
                                                            OnboardingBinding fragmentWalkthroughBinding17 = fragment.binding;
                                                            if (fragmentWalkthroughBinding17 != null) {
                                                                fragmentWalkthroughBinding17.denyButton.setVisibility(View.GONE);
                                                                OnboardingBinding fragmentWalkthroughBinding18 = fragment.binding;
                                                                if (fragmentWalkthroughBinding18 != null) {
                                                                    fragmentWalkthroughBinding18.loginButton.setVisibility(View.VISIBLE);
                                                                    OnboardingBinding fragmentWalkthroughBinding19 = fragment.binding;
                                                                    if (fragmentWalkthroughBinding19 != null) {
                                                                        fragmentWalkthroughBinding19.helpLink.setVisibility(View.VISIBLE);
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                    }
                                };
                                // Adds the callback straight into the pager's list r.a. This
                                // happens before the adapter is set, so the callback is already
                                // registered when pages are attached.
                                viewPager2.registerOnPageChangeCallback(eVar);
                                OnboardingBinding fragmentWalkthroughBinding7 = this.binding;
                                if (fragmentWalkthroughBinding7 != null) {
                                    // Page content comes from WalkthroughPagerAdapter, which is
                                    // given this fragment.
                                    fragmentWalkthroughBinding7.viewPager.setAdapter(new WalkthroughPagerAdapter(this));
                                    OnboardingBinding fragmentWalkthroughBinding8 = this.binding;
                                    if (fragmentWalkthroughBinding8 != null) {
                                        // mRoot is the root of the inflated layout; it is the view
                                        // the host attaches.
                                        View view = fragmentWalkthroughBinding8.getRoot();
                                        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                                        return view;
                                    }
                                    // The binding was given a checked non-null value above, so
                                    // these throw branches run only if the field changes while
                                    // this method is running.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Sets the inherited flag S and plays the splash-to-intro animation on the start button. It
     * reads the binding, so it throws if it runs before onCreateView.
     */
    @Override
    public final void onStart() {
        super.onStart();
        OnboardingBinding fragmentWalkthroughBinding = this.binding;
        if (fragmentWalkthroughBinding != null) {
            fragmentWalkthroughBinding.startButton.startAnimation(AnimationUtils.loadAnimation(getContext(), com.jaldavan.znca.R.anim.anim_splash_to_intro));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Returns appUiInterlock, throwing through ArgChecks instead of returning null when the field
     * was never set.
     */
    public final Debouncer getAppUiInterlock() {
        Debouncer debouncer = this.appUiInterlock;
        if (debouncer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUiInterlock");
            throw null;
        }
        return debouncer;
    }
}
