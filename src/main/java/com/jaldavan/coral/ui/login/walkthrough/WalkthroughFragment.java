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

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.w0_2;
import androidx.lifecycle.l0_2;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.click.ViewClickDispatcher;

import com.jaldavan.coral.ui.login.LoginViewModel;

import app.friendcode.ui.FragmentWalkthroughBinding;

import ra.ClickDispatcher;

import handlers.AnimationClickListener;

import kotlinx.coroutines.z0_2;

import app.ui.listeners.ClickHandler;
import app.ui.listeners.LeftButtonClickListener;

import runtime.ArgChecks;
import runtime.Reflections;

import session.SessionFlags;

import app.media.DataUsageSettingStore;

import app.ui.Debouncer;

import walkthrough.HiltWalkthroughFragment;
import walkthrough.WalkthroughAnimationListener;
import walkthrough.WalkthroughPagerAdapter;

/**
 * Keeps its state in two public fields and one model holder; the nested anonymous listeners reach
 * back into this instance rather than copying the binding, so they always see the current field
 * value.
 */
public final class WalkthroughFragment extends HiltWalkthroughFragment {

    // Class initialisation marker, always 0
    public static final int STATIC_INIT;

    /**
     * Assigned once in onCreateView. Every other method and listener here re-reads this field and
     * throws through ArgChecks if it is still null, so none of them may run before inflation.
     */
    public FragmentWalkthroughBinding binding;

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
    public final l0_2 viewModelLazy = w0_2.b(this, Reflections.kotlinClass(LoginViewModel.class), new ViewModelStoreProvider(this), new ViewModelCreationExtrasProvider(this), new ViewModelFactoryProvider(this));

    static {
        STATIC_INIT = 0;
    }

    /**
     * Stores the data-usage choice and fades out the choice pair. The boolean is written through
     * DataUsageSettingStore before any animation is set up, so the setting stays saved even if the
     * view is gone and the binding check below throws. WalkthroughAnimationListener receives the
     * fragment and decides what happens once the fade-out ends.
     */
    public static final void saveDataUsageChoice(WalkthroughFragment walkthroughFragment, boolean z10) {
        // Resolves the shared view model; the value itself is not used
        LoginViewModel viewModel = (LoginViewModel) walkthroughFragment.viewModelLazy.getValue();
        // The result of getClass is discarded; save is called statically on the next line.
        DataUsageSettingStore.INSTANCE.getClass();
        DataUsageSettingStore.save(z10);
        // m() supplies the context for loading. The resource is loaded again on every call, so
        // each choice gets a fresh Animation and listener.
        Animation loadAnimation = AnimationUtils.loadAnimation(walkthroughFragment.m(), com.jaldavan.znca.R.anim.anim_intro_btn_fade_out);
        // One Animation object with one listener is started on both choice buttons, so the pair
        // fades with the same timing.
        loadAnimation.setAnimationListener(new WalkthroughAnimationListener(walkthroughFragment));
        FragmentWalkthroughBinding fragmentWalkthroughBinding = walkthroughFragment.binding;
        if (fragmentWalkthroughBinding != null) {
            // The binding is read from the field again before each button; a null at either point
            // throws after the setting has already been saved.
            fragmentWalkthroughBinding.choiceButtonFirst.startAnimation(loadAnimation);
            FragmentWalkthroughBinding fragmentWalkthroughBinding2 = walkthroughFragment.binding;
            if (fragmentWalkthroughBinding2 != null) {
                fragmentWalkthroughBinding2.choiceButtonSecond.startAnimation(loadAnimation);
            } else {
                ArgChecks.throwUninitialized("binding");
                throw null;
            }
        } else {
            ArgChecks.throwUninitialized("binding");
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
        ArgChecks.requireParameter(layoutInflater, "inflater");
        // Reads that only trigger class initialisation
        int classInit = FragmentWalkthroughBinding.STATIC_INIT;
        DataBinderMapperImpl mapper = androidx.databinding.d_2.a;
        // attachToParent is false because the returned root is handed back to the fragment host,
        // which adds it to the container itself.
        FragmentWalkthroughBinding inflate = (FragmentWalkthroughBinding) ViewDataBinding.inflateInternal(layoutInflater, com.jaldavan.znca.R.layout.fragment_walkthrough, viewGroup, false, null);
        // Inflation must produce a binding; a null result fails here before the field is set.
        ArgChecks.requireValue(inflate, "inflate(inflater, container, false)");
        this.binding = inflate;
        // The local is unused, but the getValue call still fetches or creates the shared
        // LoginViewModel before bindViewModel runs.
        LoginViewModel viewModel = (LoginViewModel) this.viewModelLazy.getValue();
        inflate.bindViewModel();
        ((LoginViewModel) this.viewModelLazy.getValue()).loginState.update(z0_2.p, true);
        // Cleared on every view creation, not when the walkthrough ends, so it is already false
        // while the pages are still showing.
        SessionFlags.walkthroughPending = false;
        // The fade-in is final because the page callback below captures it. It is the only
        // animation used to show the choice pair and the final pair.
        final Animation loadAnimation = AnimationUtils.loadAnimation(m(), com.jaldavan.znca.R.anim.anim_intro_btn_fade_in);
        // The fade-out for the start button. Its listener is attached here, before the click
        // listener that will play it is created.
        Animation loadAnimation2 = AnimationUtils.loadAnimation(m(), com.jaldavan.znca.R.anim.anim_intro_btn_fade_out);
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
                FragmentWalkthroughBinding fragmentWalkthroughBinding = fragment.binding;
                if (fragmentWalkthroughBinding != null) {
                    fragmentWalkthroughBinding.startButton.setAlpha(0.0f);
                    FragmentWalkthroughBinding fragmentWalkthroughBinding2 = fragment.binding;
                    if (fragmentWalkthroughBinding2 != null) {
                        fragmentWalkthroughBinding2.viewPager.b(1);
                    } else {
                        ArgChecks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    ArgChecks.throwUninitialized("binding");
                    throw null;
                }
            }
        });
        FragmentWalkthroughBinding fragmentWalkthroughBinding = this.binding;
        if (fragmentWalkthroughBinding != null) {
            // AnimationClickListener gets the fragment, the int 1 and the fade-out built above.
            // The pager only moves on when that animation's end callback runs, not directly on the
            // click.
            fragmentWalkthroughBinding.startButton.setOnClickListener(new AnimationClickListener(this, 1, loadAnimation2));
            FragmentWalkthroughBinding fragmentWalkthroughBinding2 = this.binding;
            if (fragmentWalkthroughBinding2 != null) {
                // Each of the other four buttons uses a click class that takes an int selector and
                // the fragment; which fragment action runs is decided inside those classes.
                fragmentWalkthroughBinding2.choiceButtonFirst.setOnClickListener(new ViewClickDispatcher(7, this));
                FragmentWalkthroughBinding fragmentWalkthroughBinding3 = this.binding;
                if (fragmentWalkthroughBinding3 != null) {
                    fragmentWalkthroughBinding3.choiceButtonSecond.setOnClickListener(new ClickHandler(5, this));
                    FragmentWalkthroughBinding fragmentWalkthroughBinding4 = this.binding;
                    if (fragmentWalkthroughBinding4 != null) {
                        fragmentWalkthroughBinding4.finalButtonFirst.setOnClickListener(new ClickDispatcher(4, this));
                        FragmentWalkthroughBinding fragmentWalkthroughBinding5 = this.binding;
                        if (fragmentWalkthroughBinding5 != null) {
                            fragmentWalkthroughBinding5.finalButtonSecond.setOnClickListener(new LeftButtonClickListener(4, this));
                            FragmentWalkthroughBinding fragmentWalkthroughBinding6 = this.binding;
                            if (fragmentWalkthroughBinding6 != null) {
                                ViewPager2 viewPager2 = fragmentWalkthroughBinding6.viewPager;
                                // Swiping is turned off, so the pager moves only when code tells
                                // it to, as the fade-out end handler does.
                                viewPager2.setUserInputEnabled(false);
                                // Keeps up to two pages on each side of the current one built, so
                                // pages 1 and 2 already exist before the pager reaches them.
                                viewPager2.setOffscreenPageLimit(2);
                                // Shows the buttons that belong to the current page
                                ViewPager2.e eVar = new ViewPager2.e() {
                                    // The first int argument selects the layout. For 1, the choice
                                    // pair fades in and is set to 0 while the start and both final
                                    // buttons are set to 8. For 2, the final pair fades in and is
                                    // set to 0 while the other three buttons are set to 8. Any
                                    // other value, for example 0, sets only the start button to 0
                                    // and the four others to 8, with no animation.
                                    @Override
                                    public final void b(float f10, int i10, int i11) {
                                        WalkthroughFragment fragment = WalkthroughFragment.this;
                                        if (i10 == 1) {
                                            FragmentWalkthroughBinding fragmentWalkthroughBinding = fragment.binding;
                                            if (fragmentWalkthroughBinding != null) {
                                                // The fade-in starts before the visibility changes
                                                // that follow, and both choice buttons share the
                                                // captured Animation object.
                                                fragmentWalkthroughBinding.choiceButtonFirst.startAnimation(loadAnimation);
                                                FragmentWalkthroughBinding fragmentWalkthroughBinding2 = fragment.binding;
                                                if (fragmentWalkthroughBinding2 != null) {
                                                    fragmentWalkthroughBinding2.choiceButtonSecond.startAnimation(loadAnimation);
                                                    FragmentWalkthroughBinding fragmentWalkthroughBinding3 = fragment.binding;
                                                    if (fragmentWalkthroughBinding3 != null) {
                                                        // The start button gets 8 here, after its own
                                                        // fade-out has already left it at alpha 0.
                                                        fragmentWalkthroughBinding3.startButton.setVisibility(8);
                                                        FragmentWalkthroughBinding fragmentWalkthroughBinding4 = fragment.binding;
                                                        if (fragmentWalkthroughBinding4 != null) {
                                                            fragmentWalkthroughBinding4.choiceButtonFirst.setVisibility(0);
                                                            FragmentWalkthroughBinding fragmentWalkthroughBinding5 = fragment.binding;
                                                            if (fragmentWalkthroughBinding5 != null) {
                                                                fragmentWalkthroughBinding5.choiceButtonSecond.setVisibility(0);
                                                                FragmentWalkthroughBinding fragmentWalkthroughBinding6 = fragment.binding;
                                                                if (fragmentWalkthroughBinding6 != null) {
                                                                    fragmentWalkthroughBinding6.finalButtonSecond.setVisibility(8);
                                                                    FragmentWalkthroughBinding fragmentWalkthroughBinding7 = fragment.binding;
                                                                    if (fragmentWalkthroughBinding7 != null) {
                                                                        fragmentWalkthroughBinding7.finalButtonFirst.setVisibility(8);
                                                                    } else {
                                                                        ArgChecks.throwUninitialized("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    ArgChecks.throwUninitialized("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                ArgChecks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            ArgChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        ArgChecks.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    ArgChecks.throwUninitialized("binding");
                                                    throw null;
                                                }
                                            } else {
                                                ArgChecks.throwUninitialized("binding");
                                                throw null;
                                            }
                                        } else if (i10 != 2) {
                                            FragmentWalkthroughBinding fragmentWalkthroughBinding8 = fragment.binding;
                                            if (fragmentWalkthroughBinding8 != null) {
                                                // Only the start button gets 0 in this branch, and
                                                // nothing is animated.
                                                fragmentWalkthroughBinding8.startButton.setVisibility(0);
                                                FragmentWalkthroughBinding fragmentWalkthroughBinding9 = fragment.binding;
                                                if (fragmentWalkthroughBinding9 != null) {
                                                    fragmentWalkthroughBinding9.choiceButtonFirst.setVisibility(8);
                                                    FragmentWalkthroughBinding fragmentWalkthroughBinding10 = fragment.binding;
                                                    if (fragmentWalkthroughBinding10 != null) {
                                                        fragmentWalkthroughBinding10.choiceButtonSecond.setVisibility(8);
                                                        FragmentWalkthroughBinding fragmentWalkthroughBinding11 = fragment.binding;
                                                        if (fragmentWalkthroughBinding11 != null) {
                                                            fragmentWalkthroughBinding11.finalButtonSecond.setVisibility(8);
                                                            FragmentWalkthroughBinding fragmentWalkthroughBinding12 = fragment.binding;
                                                            if (fragmentWalkthroughBinding12 != null) {
                                                                fragmentWalkthroughBinding12.finalButtonFirst.setVisibility(8);
                                                            } else {
                                                                ArgChecks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            ArgChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        ArgChecks.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    ArgChecks.throwUninitialized("binding");
                                                    throw null;
                                                }
                                            } else {
                                                ArgChecks.throwUninitialized("binding");
                                                throw null;
                                            }
                                        } else {
                                            FragmentWalkthroughBinding fragmentWalkthroughBinding13 = fragment.binding;
                                            if (fragmentWalkthroughBinding13 != null) {
                                                // Same pattern as page 1, with the final pair taking
                                                // the fade-in and ending at 0.
                                                fragmentWalkthroughBinding13.finalButtonSecond.startAnimation(loadAnimation);
                                                FragmentWalkthroughBinding fragmentWalkthroughBinding14 = fragment.binding;
                                                if (fragmentWalkthroughBinding14 != null) {
                                                    fragmentWalkthroughBinding14.finalButtonFirst.startAnimation(loadAnimation);
                                                    FragmentWalkthroughBinding fragmentWalkthroughBinding15 = fragment.binding;
                                                    if (fragmentWalkthroughBinding15 != null) {
                                                        fragmentWalkthroughBinding15.startButton.setVisibility(8);
                                                        FragmentWalkthroughBinding fragmentWalkthroughBinding16 = fragment.binding;
                                                        if (fragmentWalkthroughBinding16 != null) {
                                                            fragmentWalkthroughBinding16.choiceButtonFirst.setVisibility(8);
                                                            FragmentWalkthroughBinding fragmentWalkthroughBinding17 = fragment.binding;
                                                            if (fragmentWalkthroughBinding17 != null) {
                                                                fragmentWalkthroughBinding17.choiceButtonSecond.setVisibility(8);
                                                                FragmentWalkthroughBinding fragmentWalkthroughBinding18 = fragment.binding;
                                                                if (fragmentWalkthroughBinding18 != null) {
                                                                    fragmentWalkthroughBinding18.finalButtonSecond.setVisibility(0);
                                                                    FragmentWalkthroughBinding fragmentWalkthroughBinding19 = fragment.binding;
                                                                    if (fragmentWalkthroughBinding19 != null) {
                                                                        fragmentWalkthroughBinding19.finalButtonFirst.setVisibility(0);
                                                                    } else {
                                                                        ArgChecks.throwUninitialized("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    ArgChecks.throwUninitialized("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                ArgChecks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            ArgChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        ArgChecks.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    ArgChecks.throwUninitialized("binding");
                                                    throw null;
                                                }
                                            } else {
                                                ArgChecks.throwUninitialized("binding");
                                                throw null;
                                            }
                                        }
                                    }
                                };
                                // Adds the callback straight into the pager's list r.a. This
                                // happens before the adapter is set, so the callback is already
                                // registered when pages are attached.
                                viewPager2.r.a.add(eVar);
                                FragmentWalkthroughBinding fragmentWalkthroughBinding7 = this.binding;
                                if (fragmentWalkthroughBinding7 != null) {
                                    // Page content comes from WalkthroughPagerAdapter, which is
                                    // given this fragment.
                                    fragmentWalkthroughBinding7.viewPager.setAdapter(new WalkthroughPagerAdapter(this));
                                    FragmentWalkthroughBinding fragmentWalkthroughBinding8 = this.binding;
                                    if (fragmentWalkthroughBinding8 != null) {
                                        // mRoot is the root of the inflated layout; it is the view
                                        // the host attaches.
                                        View view = fragmentWalkthroughBinding8.mRoot;
                                        ArgChecks.requireValue(view, "binding.root");
                                        return view;
                                    }
                                    // The binding was given a checked non-null value above, so
                                    // these throw branches run only if the field changes while
                                    // this method is running.
                                    ArgChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                ArgChecks.throwUninitialized("binding");
                                throw null;
                            }
                            ArgChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ArgChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ArgChecks.throwUninitialized("binding");
                    throw null;
                }
                ArgChecks.throwUninitialized("binding");
                throw null;
            }
            ArgChecks.throwUninitialized("binding");
            throw null;
        }
        ArgChecks.throwUninitialized("binding");
        throw null;
    }

    /**
     * Sets the inherited flag S and plays the splash-to-intro animation on the start button. It
     * reads the binding, so it throws if it runs before onCreateView.
     */
    @Override
    public final void M() {
        S = true;
        FragmentWalkthroughBinding fragmentWalkthroughBinding = this.binding;
        if (fragmentWalkthroughBinding != null) {
            fragmentWalkthroughBinding.startButton.startAnimation(AnimationUtils.loadAnimation(m(), com.jaldavan.znca.R.anim.anim_splash_to_intro));
        } else {
            ArgChecks.throwUninitialized("binding");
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
            ArgChecks.throwUninitialized("appUiInterlock");
            throw null;
        }
        return debouncer;
    }
}
