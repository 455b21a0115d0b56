/*
 * Binds a layout of text links to an AboutFriendCodeViewModel. Three observed LiveData values
 * drive the title's visibility, the community link text and a link view's visibility, and four
 * link views open web pages through the view model when tapped. Taps reach onClick through
 * ClickCallback objects that the constructor creates with ids 1 to 4, and every handler uses the
 * view model's single click debouncer. B0, setViewModel and invalidateAll set bits in mDirtyFlags,
 * and executeBindings consumes those bits to update only the affected views.
 */
package app.friendcode.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextBindingAdapters;
import app.callback.ClickCallback;
import app.ui.Debouncer;
import app.ui.ViewExtensionsKt;
import com.jaldavan.coral.ui.setting.friend_request.AboutFriendCodeViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.coral.ui.util.TextLink;

public final class AboutFriendCodeBinding extends AboutFriendCodeBindingBase implements ClickCallback.ClickCallbackHandler {

    /**
     * Unbound layout views take slots 7 to 14 of the mapBindings array. Bound views use 0 to 6,
     * which gives the size 15 passed by the public constructor.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * Bits 1, 2 and 4 track titleVisibility, communityLinkText and ausLinkVisibility, 8 the view
     * model and 16 a full refresh. The -1 start value is replaced by 16 in the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Each callback carries the id that onClick switches on: mCallback40 has 1, mCallback41 has 2,
     * mCallback42 has 3 and mCallback43 has 4.
     */
    public final ClickCallback mCallback42;
    public final ClickCallback mCallback40;
    public final ClickCallback mCallback43;
    public final ClickCallback mCallback41;

    static {
        sViewIdMap.put(com.jaldavan.znca.R.id.navigation_bar, 7);
        sViewIdMap.put(com.jaldavan.znca.R.id.info_body, 8);
        sViewIdMap.put(com.jaldavan.znca.R.id.guideline_a_label, 9);
        sViewIdMap.put(com.jaldavan.znca.R.id.guideline_b_label, 10);
        sViewIdMap.put(com.jaldavan.znca.R.id.guideline_c_label, 11);
        sViewIdMap.put(com.jaldavan.znca.R.id.community_guideline_bottom_barrier, 12);
        sViewIdMap.put(com.jaldavan.znca.R.id.separator, 13);
        sViewIdMap.put(com.jaldavan.znca.R.id.about_feature_notice, 14);
    }

    public AboutFriendCodeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, null, sViewIdMap));
    }

    // Takes the views found once by mapBindings so they can be handed to the base constructor.
    private AboutFriendCodeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 7 comes from sViewIdMap and the rest are bound views; a slot holding a different
        // view type fails here with ClassCastException.
        super(bindingComponent, view, (TextLink) bindings[4], (TextLink) bindings[5], (TextLink) bindings[6], (CoralNavigationBar) bindings[7], (ConstraintLayout) bindings[1], (TextLink) bindings[2], (ConstraintLayout) bindings[3]);
        this.guidelineALink.setTag(null);
        this.guidelineBLink.setTag(null);
        this.guidelineCLink.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.ausLinkView.setTag(null);
        this.communityText.setTag(null);
        this.titleView.setTag(null);
        view.setTag(com.jaldavan.znca.R.id.dataBinding, this);
        // The callbacks must exist before invalidateAll, because the first pass attaches them as
        // listeners.
        this.mCallback42 = new ClickCallback(this, 3);
        this.mCallback40 = new ClickCallback(this, 1);
        this.mCallback43 = new ClickCallback(this, 4);
        this.mCallback41 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean B0(int index, int fieldId, Object obj) {
        switch (index) {
            case 0:
                LiveData<Integer> liveData = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                break;
            case 1:
                LiveData<String> liveData2 = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                break;
            case 2:
                LiveData<Integer> liveData3 = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final void setViewModel(AboutFriendCodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        super.requestRebind();
    }

    @Override
    public final void onClick(View view, int callbackId) {
        if (callbackId == 1) {
            AboutFriendCodeViewModel viewModel = this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                // Throws IllegalStateException when guidelineKey is not a key of guidelineMap. The
                // check runs before the debouncer, so it applies to every tap, even one that would
                // be dropped.
                if (!AboutFriendCodeViewModel.guidelineMap.keySet().contains(viewModel.guidelineKey)) {
                    throw new IllegalStateException("Check failed.".toString());
                }
                Debouncer debouncer = viewModel.clickDebouncer;
                if (debouncer.locked.compareAndSet(false, true)) {
                    // When the guideline or its url is null, no page opens, but the delayed
                    // debouncer task is still posted.
                    AboutFriendCodeViewModel.Guideline guideline = AboutFriendCodeViewModel.guidelineMap.get(viewModel.guidelineKey);
                    if (guideline != null) {
                        String url = guideline.url;
                        if (url != null) {
                            AboutFriendCodeViewModel.openUrl(viewModel, url);
                        }
                    }
                    // Posts a task on the debouncer's handler after delayMillis, once for each
                    // accepted tap.
                    debouncer.handler.postDelayed(new androidx.activity.k_2(15, debouncer), debouncer.delayMillis);
                }
            }
        } else if (callbackId == 2) {
            AboutFriendCodeViewModel viewModel2 = this.viewModel;
            if ((viewModel2 != null ? 1 : 0) != 0) {
                // Ids 2, 3 and 4 open fixed URL strings instead of looking up a guideline, and
                // follow the same debounce steps.
                Debouncer debouncer2 = viewModel2.clickDebouncer;
                if (debouncer2.locked.compareAndSet(false, true)) {
                    AboutFriendCodeViewModel.openUrl(viewModel2, "https://www.publisher.example/code-of-conduct/");
                    debouncer2.handler.postDelayed(new androidx.activity.k_2(15, debouncer2), debouncer2.delayMillis);
                }
            }
        } else if (callbackId == 3) {
            AboutFriendCodeViewModel viewModel3 = this.viewModel;
            if ((viewModel3 != null ? 1 : 0) != 0) {
                Debouncer debouncer3 = viewModel3.clickDebouncer;
                if (debouncer3.locked.compareAndSet(false, true)) {
                    AboutFriendCodeViewModel.openUrl(viewModel3, "https://uk.publisher.example/Legal-information/COMMUNITY-GUIDELINES.html");
                    debouncer3.handler.postDelayed(new androidx.activity.k_2(15, debouncer3), debouncer3.delayMillis);
                }
            }
        } else if (callbackId == 4) {
            AboutFriendCodeViewModel viewModel4 = this.viewModel;
            if ((viewModel4 != null ? 1 : 0) != 0) {
                Debouncer debouncer4 = viewModel4.clickDebouncer;
                if (debouncer4.locked.compareAndSet(false, true)) {
                    AboutFriendCodeViewModel.openUrl(viewModel4, "https://au.publisher.example/about/community-guidelines");
                    debouncer4.handler.postDelayed(new androidx.activity.k_2(15, debouncer4), debouncer4.delayMillis);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AboutFriendCodeViewModel viewModel = this.viewModel;
        int titleVisibility;
        String communityLinkText;
        int ausLinkVisibility;
        // 31 = 16 + 8 + 7 covers every bit that can change a LiveData-driven value. Each block
        // below tests 24 plus its own bit, giving masks 25, 26 and 28.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.titleVisibility;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(0, liveData);
                // safeUnbox gives 0 (View.VISIBLE) when the LiveData or its value is null.
                titleVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                titleVisibility = 0;
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData liveData2;
                if (viewModel != null) {
                    liveData2 = viewModel.communityLinkText;
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    communityLinkText = (String) liveData2.getValue();
                } else {
                    communityLinkText = null;
                }
            } else {
                communityLinkText = null;
            }
            if ((dirtyFlags & 28) != 0) {
                LiveData liveData3;
                if (viewModel != null) {
                    liveData3 = viewModel.ausLinkVisibility;
                } else {
                    liveData3 = null;
                }
                updateLiveDataRegistration(2, liveData3);
                ausLinkVisibility = ViewDataBinding.safeUnbox(liveData3 != null ? (Integer) liveData3.getValue() : null);
            } else {
                ausLinkVisibility = 0;
            }
        } else {
            ausLinkVisibility = 0;
            titleVisibility = 0;
            communityLinkText = null;
        }
        // Only a full refresh attaches the listeners and insets. guidelineALink gets id 2,
        // guidelineBLink id 3, guidelineCLink id 4 and communityText id 1, and insets are applied
        // with false, where the settings binding passes true.
        if ((16 & dirtyFlags) != 0) {
            this.guidelineALink.setOnClickListener(this.mCallback41);
            this.guidelineBLink.setOnClickListener(this.mCallback42);
            this.guidelineCLink.setOnClickListener(this.mCallback43);
            ViewExtensionsKt.applyWindowInsetPadding(this.rootLayout, false);
            this.communityText.setOnClickListener(this.mCallback40);
        }
        if ((dirtyFlags & 28) != 0) {
            this.ausLinkView.setVisibility(ausLinkVisibility);
        }
        if ((26 & dirtyFlags) != 0) {
            // communityText both shows communityLinkText and carries the id 1 callback, which
            // opens the guideline that guidelineKey selects.
            TextBindingAdapters.setText(this.communityText, communityLinkText);
        }
        if ((dirtyFlags & 25) != 0) {
            this.titleView.setVisibility(titleVisibility);
        }
    }
}
