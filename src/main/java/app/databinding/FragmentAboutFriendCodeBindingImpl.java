/*
 * Binds the about-friend-code screen to an AboutFriendCodeViewModel. Three LiveData values set the
 * visibility of rootLayout and contentLayout and the text of fourthLink, and taps on four links
 * come back through onItemClick. Changes arrive through setViewModel, invalidateAll and
 * onFieldChange. Each of these ORs or sets a bit in mDirtyFlags under the instance lock, and the
 * first two then request a rebind. executeBindings takes and clears the flags, re-registers and
 * reads only the LiveData whose bits are set, and pushes the results into the views. Click
 * listeners and inset padding are applied only on the full pass that bit 16 selects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.jaldavan.coral.ui.setting.friend_request.AboutFriendCodeViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.coral.ui.util.TextLink;

import app.ui.Debouncer;
import app.ui.ViewKt;
import ui.clicks.ClickForwarder;

public final class FragmentAboutFriendCodeBindingImpl extends AboutFriendCodeBinding implements ClickForwarder.Callback {
    /**
     * One ClickForwarder per link, each built with the id (1 to 4) that onItemClick switches on.
     * They are created in the constructor and attached to the views only during the bit 16 pass.
     */
    public final ClickForwarder auGuidelinesCallback;
    public final ClickForwarder conductCallback;
    /**
     * Bit set of pending work: 1 means titleVisibility changed, 2 guidelineTitle changed, 4
     * linkVisibility changed, 8 a new view model was set, and 16 a full rebind. It is read and
     * written only inside synchronized(this).
     */
    public long mDirtyFlags;
    public final ClickForwarder linkCallback;
    public final ClickForwarder ukGuidelinesCallback;
    public final ConstraintLayout rootLayout2;

    /**
     * Maps layout ids of views without binding expressions to slots 7 to 14 of the bindings array,
     * which is how the constructor reaches navigation_bar at slot 7.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.jaldavan.znca.R.id.navigation_bar, 7);
        sViewsWithIds.put(com.jaldavan.znca.R.id.info_body, 8);
        sViewsWithIds.put(com.jaldavan.znca.R.id.guideline_a_label, 9);
        sViewsWithIds.put(com.jaldavan.znca.R.id.guideline_b_label, 10);
        sViewsWithIds.put(com.jaldavan.znca.R.id.guideline_c_label, 11);
        sViewsWithIds.put(com.jaldavan.znca.R.id.community_guideline_bottom_barrier, 12);
        sViewsWithIds.put(com.jaldavan.znca.R.id.separator, 13);
        sViewsWithIds.put(com.jaldavan.znca.R.id.about_feature_notice, 14);
    }

    public FragmentAboutFriendCodeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 15-slot array: slots 0 to 6 hold the tagged views, and slots 7 to 14
        // are found through sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
    }

    private FragmentAboutFriendCodeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextLink) bindings[4], (TextLink) bindings[5], (TextLink) bindings[6], (CoralNavigationBar) bindings[7], (ConstraintLayout) bindings[1], (TextLink) bindings[2], (ConstraintLayout) bindings[3]);
        // Starts with every bit set. invalidateAll at the end of the constructor replaces this
        // with 16, so the first executeBindings does the full pass.
        this.mDirtyFlags = -1;
        this.firstLink.setTag(null);
        this.secondLink.setTag(null);
        this.thirdLink.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.contentLayout.setTag(null);
        this.fourthLink.setTag(null);
        this.rootLayout.setTag(null);
        // Tagging the root view with this binding lets data binding find the binding again from
        // the view.
        view.setTag(com.jaldavan.znca.R.id.dataBinding, this);
        this.ukGuidelinesCallback = new ClickForwarder(this, 3);
        this.linkCallback = new ClickForwarder(this, 1);
        this.auGuidelinesCallback = new ClickForwarder(this, 4);
        this.conductCallback = new ClickForwarder(this, 2);
        invalidateAll();
    }

    /**
     * Called for local field 1, guidelineTitle. Only field id 0 marks bit 2; any other id returns
     * false and schedules no work.
     */
    public boolean onChangeViewModelLabel(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Works like onChangeViewModelLabel, but for local field 2, linkVisibility, and marks bit 4.
     */
    public boolean onChangeViewModelBadge(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // app.databinding.AboutFriendCodeBinding
    public void setViewModel(AboutFriendCodeViewModel aboutFriendCodeViewModel) {
        this.viewModel = aboutFriendCodeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Bit 8 is set before the rebind is requested, so the scheduled executeBindings re-reads
        // all three LiveData values from the new model.
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Uses assignment rather than OR because bit 16 alone selects every branch of
            // executeBindings; every mask there includes 16, so earlier bits need not be kept.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // titleVisibility, 1 is guidelineTitle and 2 is linkVisibility. Any other slot returns
        // false.
        if (localFieldId == 0) {
            boolean changed = false;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    changed = true;
                }
            }
            return changed;
        }
        if (localFieldId == 1) {
            return onChangeViewModelLabel(fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModelBadge(fieldId);
    }

    @Override // ui.clicks.ClickForwarder.Callback
    public final void onItemClick(View view, int i) {
        // i is the id each ClickForwarder was built with: 1 is fourthLink, 2 is firstLink, 3 is
        // secondLink and 4 is thirdLink. If viewModel is null, the tap is ignored.
        if (i == 1) {
            AboutFriendCodeViewModel model = this.viewModel;
            if (model != null) {
                // Throws before the debouncer is touched if the model's languageCode has no entry
                // in guidelines. An unsupported language therefore fails on every tap.
                if (!AboutFriendCodeViewModel.guidelines.keySet().contains(model.languageCode)) {
                    throw new IllegalStateException("Check failed.");
                }
                Debouncer debouncer = model.appUiInterlock;
                // Repeated taps are ignored until the debouncer releases itself after its interval.
                if (debouncer.isBusy.compareAndSet(false, true)) {
                    AboutFriendCodeViewModel.Guideline link = AboutFriendCodeViewModel.guidelines.get(model.languageCode);
                    if (link != null) {
                        String url = link.url;
                        if (url != null) {
                            AboutFriendCodeViewModel.openUrl(model, url);
                        }
                    }
                    // The release is posted only when this tap won the compareAndSet. It is posted
                    // even when the guideline or its url was null, so the debouncer never stays
                    // busy.
                    debouncer.handler.postDelayed(new androidx.activity.n_2(17, debouncer), debouncer.intervalMillis);
                }
            }
        } else if (i == 2) {
            AboutFriendCodeViewModel model = this.viewModel;
            if (model != null) {
                Debouncer debouncer = model.appUiInterlock;
                if (debouncer.isBusy.compareAndSet(false, true)) {
                    // Ids 2 to 4 open fixed addresses and use the same appUiInterlock as id 1. A
                    // tap on any link therefore blocks all four until the release runs.
                    AboutFriendCodeViewModel.openUrl(model, "https://www.publisher.example/code-of-conduct/");
                    debouncer.handler.postDelayed(new androidx.activity.n_2(17, debouncer), debouncer.intervalMillis);
                }
            }
        } else if (i == 3) {
            AboutFriendCodeViewModel model = this.viewModel;
            if (model != null) {
                Debouncer debouncer = model.appUiInterlock;
                if (debouncer.isBusy.compareAndSet(false, true)) {
                    AboutFriendCodeViewModel.openUrl(model, "https://uk.publisher.example/legal-information/community-guidelines.html");
                    debouncer.handler.postDelayed(new androidx.activity.n_2(17, debouncer), debouncer.intervalMillis);
                }
            }
        } else if (i == 4) {
            AboutFriendCodeViewModel model = this.viewModel;
            if (model != null) {
                Debouncer debouncer = model.appUiInterlock;
                if (debouncer.isBusy.compareAndSet(false, true)) {
                    AboutFriendCodeViewModel.openUrl(model, "https://au.publisher.example/about/community-guidelines");
                    debouncer.handler.postDelayed(new androidx.activity.n_2(17, debouncer), debouncer.intervalMillis);
                }
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        String str;
        LiveData<Integer> contentLayoutVisibility;
        int contentVisibility;
        LiveData<Integer> rootLayoutVisibility;
        int rootVisibility;
        // The flags are copied and cleared under the lock. Changes that arrive during this pass
        // set fresh bits, which are kept for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AboutFriendCodeViewModel aboutFriendCodeViewModel = this.viewModel;
        // 31 covers all five bits. Each sub-mask is the field's own bit plus 8 and 16: 25 =
        // 16+8+1, 26 = 16+8+2 and 28 = 16+8+4. For example, if only linkVisibility changed, j is
        // 4, so only the 28 branches run and only contentLayout is updated.
        if ((31 & j) != 0) {
            if ((j & 25) != 0) {
                if (aboutFriendCodeViewModel != null) {
                    rootLayoutVisibility = aboutFriendCodeViewModel.titleVisibility;
                } else {
                    rootLayoutVisibility = null;
                }
                // Registration is redone whenever this branch runs, so a new model's LiveData
                // replaces the old one in slot 0. A null LiveData unregisters the slot.
                updateLiveDataRegistration(0, rootLayoutVisibility);
                Integer num = null;
                if (rootLayoutVisibility != null) {
                    num = rootLayoutVisibility.getValue();
                }
                // safeUnbox turns a missing value into 0, which is View.VISIBLE, so rootLayout
                // shows until titleVisibility holds a value.
                rootVisibility = ViewDataBinding.safeUnbox(num);
            } else {
                rootVisibility = 0;
            }
            if ((j & 26) != 0) {
                LiveData<String> label = aboutFriendCodeViewModel != null ? aboutFriendCodeViewModel.guidelineTitle : null;
                updateLiveDataRegistration(1, label);
                // A null model or a LiveData without a value leaves str null, and that null is
                // what setText receives.
                str = label != null ? label.getValue() : null;
            } else {
                str = null;
            }
            if ((j & 28) != 0) {
                if (aboutFriendCodeViewModel != null) {
                    contentLayoutVisibility = aboutFriendCodeViewModel.linkVisibility;
                } else {
                    contentLayoutVisibility = null;
                }
                updateLiveDataRegistration(2, contentLayoutVisibility);
                Integer contentNum = null;
                if (contentLayoutVisibility != null) {
                    contentNum = contentLayoutVisibility.getValue();
                }
                contentVisibility = ViewDataBinding.safeUnbox(contentNum);
            } else {
                contentVisibility = 0;
            }
        } else {
            str = null;
            contentVisibility = 0;
            rootVisibility = 0;
        }
        // Only the full pass attaches the click forwarders and applies inset padding. Later
        // partial passes leave them as they are.
        if ((j & 16) != 0) {
            this.firstLink.setOnClickListener(this.conductCallback);
            this.secondLink.setOnClickListener(this.ukGuidelinesCallback);
            this.thirdLink.setOnClickListener(this.auGuidelinesCallback);
            ViewKt.applyInsetPadding(this.rootLayout2, false);
            this.fourthLink.setOnClickListener(this.linkCallback);
        }
        // Each view is written only when its own bit, 8 or 16 is set. The zero defaults from
        // skipped branches are therefore never applied to a view.
        if ((28 & j) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((j & 26) != 0) {
            TextViewBindingAdapter.setText(this.fourthLink, str);
        }
        if ((j & 25) != 0) {
            this.rootLayout.setVisibility(rootVisibility);
        }
    }
}
