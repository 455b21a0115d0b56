/*
 * Binds the home screen's views to a HomeViewModel and turns their clicks into view-model actions.
 * setViewModel and the LiveData observers registered in executeBindings set bits in mDirtyFlags.
 * Each rebind reads and clears those bits, then refreshes only the views whose bits are set: 0x1
 * userName, 0x2 isLoading, 0x4 voice chat cell state, 0x8 subtitle, 0x10 a new view model, 0x20 a
 * full invalidation. Clicks arrive through five ClickForwarder objects, and onItemClick routes
 * each one by its source id to a view-model action, gated by the view model's debouncer.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import event.Event2;
import kotlin.Unit;
import app.ui.Debouncer;
import app.ui.shape.VoiceChatStartCoroutineKt;
import ui.clicks.ClickForwarder;

public final class HomeBindingImpl extends HomeFragmentBinding implements ClickForwarder.Callback {

    /**
     * Slots 7 to 15 hold views that are located but not bound by any expression. Slots 0 to 6 are
     * the root and the bound views, so mapBindings gets 16 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldavan.znca.R.id.navigation_bar, 7);
        sViewsWithIds.put(com.jaldavan.znca.R.id.navigation_bar_light_icon, 8);
        sViewsWithIds.put(com.jaldavan.znca.R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(com.jaldavan.znca.R.id.online_friend_contents, 10);
        sViewsWithIds.put(com.jaldavan.znca.R.id.online_friend_list, 11);
        sViewsWithIds.put(com.jaldavan.znca.R.id.no_friend_label, 12);
        sViewsWithIds.put(com.jaldavan.znca.R.id.game_web_service_header, 13);
        sViewsWithIds.put(com.jaldavan.znca.R.id.game_web_service_list, 14);
        sViewsWithIds.put(com.jaldavan.znca.R.id.voice_chat_header, 15);
    }
    // views
    @NonNull
    public final com.jaldavan.coral.ui.main.home.VoiceChatCell mboundView6;
    // listeners
    public final ClickForwarder mcallback5;
    /**
     * Each forwarder holds this binding as its callback plus a source id. The field suffix is not
     * the id: mcallback5 is built with 4 and mcallback6 with 5.
     */
    public final ClickForwarder mcallback2;
    public final ClickForwarder mcallback6;
    public final ClickForwarder mcallback3;
    public final ClickForwarder mcallback1;

    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the superclass in the order its constructor declares, not in slot order;
        // for example, slot 14 comes first.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.jaldavan.coral.ui.util.UserIconView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.jaldavan.coral.ui.util.TextLink) bindings[5]
            );
        // mapBindings has already found these views, so their tags are cleared; the root is then
        // tagged with this binding.
        this.rootLayout.setTag(null);
        this.mboundView6 = (com.jaldavan.coral.ui.main.home.VoiceChatCell) bindings[6];
        this.mboundView6.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        this.userIcon.setTag(null);
        this.linkText.setTag(null);
        root.setTag(com.jaldavan.znca.R.id.dataBinding, this);
        // listeners
        mcallback5 = new ClickForwarder(this, 4);
        mcallback2 = new ClickForwarder(this, 2);
        mcallback6 = new ClickForwarder(this, 5);
        mcallback3 = new ClickForwarder(this, 3);
        mcallback1 = new ClickForwarder(this, 1);
        // The forwarders are created before invalidateAll so that they are non-null when the first
        // rebind attaches them as listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only bit 0x20 is set, yet every branch in executeBindings includes 0x20 in its mask,
            // so a full invalidation rereads every value and reattaches the listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable com.jaldavan.coral.ui.main.home.HomeViewModel ViewModel) {
        // Bit 0x10 is in all four value masks but not in the listener mask. On the next rebind,
        // every LiveData is therefore reread and re-registered against the new view model, while
        // the click listeners are left as they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners under field id 11 before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId is the slot given to updateLiveDataRegistration: 0 userName, 1 isLoading, 2
        // voice chat cell state, 3 subtitle. Only fieldId 0, meaning the whole value changed, sets
        // a bit; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                            changed = true;
                    }
                }
                return changed;
            case 1 :
                return onChangeViewModelIsLoading(fieldId);
            case 2 :
                return onChangeViewModelVoiceChatEvent(fieldId);
            case 3 :
                return onChangeViewModelVoiceChatSubtitleText(fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x2, so the next rebind reruns only the isLoading branch, which updates iconImage's
     * visibility.
     */
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x4, so the cell state is reread and passed to the voice chat cell.
     */
    public final boolean onChangeViewModelVoiceChatEvent(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x8, so the subtitle LiveData is reread into subtitleText.
     */
    public final boolean onChangeViewModelVoiceChatSubtitleText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during binding
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserName = null;
        boolean viewModelIsLoading2RootLoading = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserName_ = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading_ = null;
        androidx.lifecycle.LiveData<com.jaldavan.coral.ui.main.home.VoiceChatCell.State> viewModelVoiceChatEvent = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVoiceChatSubtitleText_ = null;
        java.lang.Boolean viewModelIsLoading = null;
        com.jaldavan.coral.ui.main.home.HomeViewModel viewModel = mViewModel;
        com.jaldavan.coral.ui.main.home.VoiceChatCell.State viewModelVoiceChatEventGetValue = null;
        int viewModelIsLoading2RootLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelVoiceChatSubtitleTextGetValue = null;

        // 0x3f covers bits 0 to 5; if none of them is set, nothing needs to be read from the view
        // model.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x31 means userName changed, the view model was replaced or everything was
            // invalidated. Example: after setViewModel the flags are 0x10, and 0x10 & 0x31 is
            // nonzero, so userName is reread.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName_ = viewModel.userName;
                }
                // Ties slot 0 to this LiveData so that its changes come back through
                // onFieldChange; with a null view model, null is passed and the slot has no
                // source.
                updateLiveDataRegistration(0, viewModelUserName_);


                if (viewModelUserName_ != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserName = viewModelUserName_.getValue();
                }
            }
            // Mask 0x32: isLoading changed, a new view model or a full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading_ = viewModel.isLoading;
                }
                updateLiveDataRegistration(1, viewModelIsLoading_);


                // safeUnbox below turns a missing LiveData or a null value into false, so the icon
                // ends up GONE unless isLoading holds true.
                if (viewModelIsLoading_ != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoading = viewModelIsLoading_.getValue();
                }


                // read safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoading2RootLoading = safeUnbox(viewModelIsLoading);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsLoading2RootLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsLoading2RootLoadingViewVISIBLEViewGONE = ((viewModelIsLoading2RootLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x34: the LiveData read here is voiceChatCellState, registered in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.voiceChatEvent
                    viewModelVoiceChatEvent = viewModel.voiceChatCellState;
                }
                updateLiveDataRegistration(2, viewModelVoiceChatEvent);


                if (viewModelVoiceChatEvent != null) {
                    // read viewModel.voiceChatEvent.getValue()
                    viewModelVoiceChatEventGetValue = viewModelVoiceChatEvent.getValue();
                }
            }
            // Mask 0x38: the subtitle comes from onlineLabelExposed, registered in slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.voiceChatSubtitleText
                    viewModelVoiceChatSubtitleText_ = viewModel.onlineLabelExposed;
                }
                updateLiveDataRegistration(3, viewModelVoiceChatSubtitleText_);


                if (viewModelVoiceChatSubtitleText_ != null) {
                    // read viewModel.voiceChatSubtitleText.getValue()
                    viewModelVoiceChatSubtitleTextGetValue = viewModelVoiceChatSubtitleText_.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full invalidation (bit 0x20), because the forwarder
            // fields are final and never change.
            this.mboundView6.setOnCellClickListener(mcallback3);
            this.mboundView6.setOnHowToPageLinkClickListener(mcallback5);
            this.mboundView6.setOnStartButtonClickListener(mcallback6);
            this.actionButton.setOnClickListener(mcallback1);
            this.linkText.setOnClickListener(mcallback2);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A null view model or an unset LiveData passes a null state to the cell.
            this.mboundView6.setState(viewModelVoiceChatEventGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The text goes through the binding adapter, which leaves the view alone when the new
            // text equals the current one.
            TextViewBindingAdapter.setText(this.subtitleText, viewModelVoiceChatSubtitleTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Example: isLoading holding true gives VISIBLE; false or null gives GONE.
            this.iconImage.setVisibility(viewModelIsLoading2RootLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // userIcon receives the userName value through setImageUrl, refreshed on bit 0x1, 0x10
            // or 0x20.
            this.userIcon.setImageUrl(viewModelUserName);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(android.view.View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jaldavan.coral.ui.main.home.HomeViewModel viewModel = null;
        // clicks are ignored while the view model's debouncer is locked
        Debouncer debouncer = null;



        // Each case reads mViewModel once into a local and does nothing if it is null. The source
        // ids match the forwarders: 1 actionButton, 2 linkText, 3 the cell's own click, 4 the
        // how-to link, 5 the start button.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = false;

                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    debouncer = viewModel.getAppUiInterlock();
                    // compareAndSet lets through only the click that flips isLocked from false to
                    // true; the task posted afterwards on the debouncer's handler runs after
                    // delayMillis.
                    if (debouncer.isLocked.compareAndSet(false, true)) {
                        // postValue hands the event to the main thread, so observers receive it
                        // after this click handler returns; Event2 carries Unit as its payload.
                        viewModel.navigationEvent.postValue(new Event2<>(Unit.INSTANCE));
                        debouncer.handler.postDelayed(new androidx.activity.n_2(17, debouncer), debouncer.delayMillis);
                    }
                }
            }
            break;
            case 2: {
                viewModelJavaLangObjectNull = false;

                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    debouncer = viewModel.getAppUiInterlock();
                    if (debouncer.isLocked.compareAndSet(false, true)) {
                        // Same gate as case 1; the link posts menuEvent.
                        viewModel.menuEvent.postValue(new Event2<>(Unit.INSTANCE));
                        debouncer.handler.postDelayed(new androidx.activity.n_2(17, debouncer), debouncer.delayMillis);
                    }
                }
            }
            break;
            case 3: {
                viewModelJavaLangObjectNull = false;

                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    debouncer = viewModel.getAppUiInterlock();
                    if (debouncer.isLocked.compareAndSet(false, true)) {
                        // A tap on the cell itself posts settingsEvent.
                        viewModel.settingsEvent.postValue(new Event2<>(Unit.INSTANCE));
                        debouncer.handler.postDelayed(new androidx.activity.n_2(17, debouncer), debouncer.delayMillis);
                    }
                }
            }
            break;
            case 4: {
                viewModelJavaLangObjectNull = false;

                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    debouncer = viewModel.getAppUiInterlock();
                    if (debouncer.isLocked.compareAndSet(false, true)) {
                        // The how-to link posts friendEvent.
                        viewModel.friendEvent.postValue(new Event2<>(Unit.INSTANCE));
                        debouncer.handler.postDelayed(new androidx.activity.n_2(17, debouncer), debouncer.delayMillis);
                    }
                }
            }
            break;
            case 5: {
                viewModelJavaLangObjectNull = false;

                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    debouncer = viewModel.getAppUiInterlock();
                    if (debouncer.isLocked.compareAndSet(false, true)) {
                        // Instead of posting an event, the start button directly launches the
                        // voice chat start with the view model.
                        VoiceChatStartCoroutineKt.launchStartVoiceChat(viewModel);
                        debouncer.handler.postDelayed(new androidx.activity.n_2(17, debouncer), debouncer.delayMillis);
                    }
                }
            }
            break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.voiceChatEvent
        flag 3 (0x8L): viewModel.voiceChatSubtitleText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
