/*
 * Binds the friend-detail dialog layout to CoralFriendDetailDialogViewModel. Six LiveData strings
 * fill text views and the game icon, and eight click targets call back into the view model. The
 * constructor maps the inflated views, creates one ClickForwarder per id 1–8 and calls
 * invalidateAll. Observers and setViewModel record what changed as bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock, then re-reads,
 * re-registers and writes only the matching LiveData and views. Clicks come back through
 * onItemClick with the forwarder's id, which picks the view-model action.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldavan.coral.ui.main.dialog.CoralFriendDetailDialogViewModel;
import com.jaldavan.coral.ui.util.GameIconView;
import com.jaldavan.coral.ui.util.TextLink;

import analytics.event.AnalyticsEvent;
import analytics.event.AnalyticsTracker;
import ui.clicks.ClickForwarder;
import event.Event2;
import app.ui.Debouncer;

public final class FriendDetailDialogBindingImpl extends FriendDetailDialogBinding implements ClickForwarder.Callback {

    /**
     * Maps ids of views that take no binding expressions to slots 14–25 of the 26-entry array that
     * mapBindings fills; slots 0–13 are the tagged views the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Views bound here but not exposed by the base class: the root and four text views filled from
     * LiveData.
     */
    public final ConstraintLayout mboundView0;
    public final AppCompatTextView mboundView10;
    public final AppCompatTextView mboundView11;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView8;
    /**
     * One forwarder per click target; the number given to each is the id that onItemClick switches
     * on.
     */
    public final ClickForwarder mCallback8;
    public final ClickForwarder mCallback6;
    public final ClickForwarder mCallback3;
    public final ClickForwarder mCallback1;
    public final ClickForwarder mCallback7;
    public final ClickForwarder mCallback5;
    public final ClickForwarder mCallback4;
    public final ClickForwarder mCallback2;

    static {
        sViewsWithIds.put(com.jaldavan.znca.R.id.dialog_base, 14);
        sViewsWithIds.put(com.jaldavan.znca.R.id.user_icon_area, 15);
        sViewsWithIds.put(com.jaldavan.znca.R.id.favorite_button_area, 16);
        sViewsWithIds.put(com.jaldavan.znca.R.id.separator, 17);
        sViewsWithIds.put(com.jaldavan.znca.R.id.online_view, 18);
        sViewsWithIds.put(com.jaldavan.znca.R.id.banner_bg, 19);
        sViewsWithIds.put(com.jaldavan.znca.R.id.title, 20);
        sViewsWithIds.put(com.jaldavan.znca.R.id.online_only_view, 21);
        sViewsWithIds.put(com.jaldavan.znca.R.id.offline_view, 22);
        sViewsWithIds.put(com.jaldavan.znca.R.id.offline_guideline, 23);
        sViewsWithIds.put(com.jaldavan.znca.R.id.offline_switch, 24);
        sViewsWithIds.put(com.jaldavan.znca.R.id.popup_tip, 25);
    }

    public FriendDetailDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns the views in a 26-slot array, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private FriendDetailDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (GameIconView) bindings[7],
                (ImageView) bindings[19],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[14],
                (LottieAnimationView) bindings[6],
                (LottieAnimationView) bindings[5],
                (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[9],
                (ConstraintLayout) bindings[22],
                (ConstraintLayout) bindings[21],
                (ConstraintLayout) bindings[18],
                (ConstraintLayout) bindings[12],
                (TextLink) bindings[13],
                (ShapeableImageView) bindings[3]);
        // Clearing the tags drops the markers mapBindings used to find these views; the root
        // instead keeps the string tag set below.
        this.gameIcon.setTag(null);
        this.container1.setTag(null);
        this.animationView1.setTag(null);
        this.animationView2.setTag(null);
        this.container3.setTag(null);
        this.textView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag("ignoreVoiceChatBar");
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.container7.setTag(null);
        this.textLink.setTag(null);
        this.avatarImage.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the data binding library
        // find it again from the view.
        root.setTag(com.jaldavan.znca.R.id.dataBinding, this);
        this.mCallback8 = new ClickForwarder(this, 8);
        this.mCallback6 = new ClickForwarder(this, 6);
        this.mCallback3 = new ClickForwarder(this, 3);
        this.mCallback1 = new ClickForwarder(this, 1);
        this.mCallback7 = new ClickForwarder(this, 7);
        this.mCallback5 = new ClickForwarder(this, 5);
        this.mCallback4 = new ClickForwarder(this, 4);
        this.mCallback2 = new ClickForwarder(this, 2);
        // Runs last, after every forwarder exists, because it schedules the first full bind that
        // attaches them as listeners.
        invalidateAll();
    }

    /**
     * Sets only bit 0x80, which is enough for a full bind because every mask tested in
     * executeBindings includes 0x80. The next pass therefore re-reads all six LiveData and
     * reattaches every listener.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any change bit awaits executeBindings; the read is locked because observer
     * callbacks set bits outside the binding pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 is part of every value mask, so a new view model makes the next pass read and
     * re-register all six LiveData from it, dropping observers on the old one. Listeners are not
     * reattached because 0x80 stays clear. A null view model unregisters every slot and writes
     * null text and a null image URL.
     */
    @Override
    public final void setViewModel(CoralFriendDetailDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration, and returning true marks the
     * binding for a rebind. Example: a new playLog value arrives on slot 5, which sets 0x20, so
     * the next pass re-reads only playLog and rewrites mboundView11.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelUserName(fieldId);
            case 2 :
                return onChangeViewModelLastSeen(fieldId);
            case 3 :
                return onChangeViewModelGameTitle(fieldId);
            case 4 :
                return onChangeViewModelFriendCode(fieldId);
            case 5 :
                return onChangeViewModelSubtitle(fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper sets its slot's bit only when fieldId is 0, the whole-value change; any
     * other field id reports no change.
     */
    public final boolean onChangeViewModelSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFriendCode(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLastSeen(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGameTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUserName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits in one locked step, so a change that arrives mid-pass sets a
     * fresh bit and leads to another pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCoralUserNameGetValue = null;
        String viewModelUserNameGetValue = null;
        LiveData<String> viewModelCoralUserName = null;
        String viewModelLastSeenGetValue = null;
        String viewModelGameTitleGetValue = null;
        CoralFriendDetailDialogViewModel viewModel = mViewModel;
        LiveData<String> viewModelUserName = null;
        String viewModelFriendCodeGetValue = null;
        LiveData<String> viewModelSubtitle = null;
        String viewModelSubtitleGetValue = null;
        LiveData<String> viewModelLastSeen = null;
        LiveData<String> viewModelGameTitle = null;
        LiveData<String> viewModelFriendCode = null;

        // 0xff covers all eight bits; each inner mask is one slot's bit plus 0x40 (new view model)
        // and 0x80 (full invalidate).
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coralUserName
                        viewModelCoralUserName = viewModel.gameName;
                    }
                    // Re-registering keeps this binding observing the current gameName LiveData;
                    // passing null drops the slot-0 observer.
                    updateLiveDataRegistration(0, viewModelCoralUserName);


                    if (viewModelCoralUserName != null) {
                        // read viewModel.coralUserName's value
                        viewModelCoralUserNameGetValue = viewModelCoralUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.nameState;
                    }
                    updateLiveDataRegistration(1, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName's value
                        viewModelUserNameGetValue = viewModelUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastSeen
                        viewModelLastSeen = viewModel.lastUpdated;
                    }
                    updateLiveDataRegistration(2, viewModelLastSeen);


                    if (viewModelLastSeen != null) {
                        // read viewModel.lastSeen's value
                        viewModelLastSeenGetValue = viewModelLastSeen.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameTitle
                        viewModelGameTitle = viewModel.gameExtraText;
                    }
                    updateLiveDataRegistration(3, viewModelGameTitle);


                    if (viewModelGameTitle != null) {
                        // read viewModel.gameTitle's value
                        viewModelGameTitleGetValue = viewModelGameTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.friendCode
                        viewModelFriendCode = viewModel.gameDescription;
                    }
                    updateLiveDataRegistration(4, viewModelFriendCode);


                    if (viewModelFriendCode != null) {
                        // read viewModel.friendCode's value
                        viewModelFriendCodeGetValue = viewModelFriendCode.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.playLog;
                    }
                    updateLiveDataRegistration(5, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle's value
                        viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                    }
            }
        }
        // The game icon takes its image URL from gameExtraText on slot 3, so it updates under the
        // same mask as that value.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.gameIcon.setImageUrl(viewModelGameTitleGetValue);
        }
        // Listeners are attached only on a full invalidate. The forwarders read mViewModel at
        // click time, so swapping the view model needs no reattach.
        if ((dirtyFlags & 0x80L) != 0) {

            this.container1.setOnClickListener(this.mCallback3);
            this.animationView1.setOnClickListener(this.mCallback6);
            this.animationView2.setOnClickListener(this.mCallback5);
            this.container3.setOnClickListener(this.mCallback2);
            this.mboundView0.setOnClickListener(this.mCallback1);
            this.container7.setOnClickListener(this.mCallback7);
            this.textLink.setOnClickListener(this.mCallback8);
            this.avatarImage.setOnClickListener(this.mCallback4);
        }
        // Each text view is written only when its slot or the view model changed: textView gets
        // lastUpdated, mboundView10 gameDescription, mboundView11 playLog, mboundView4 nameState
        // and mboundView8 gameName.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelLastSeenGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelFriendCodeGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserNameGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelCoralUserNameGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(View callbackArg_0, int i) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CoralFriendDetailDialogViewModel viewModel = mViewModel;



        // i is the forwarder id: 1 root, 2 container3, 3 container1, 4 avatarImage, 5 and 6 the
        // two animation views, 7 container7, 8 textLink. Every case does nothing while no view
        // model is set.
        switch(i) {
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    String linkUrl = viewModel.gameLinkUrl;
                    // An empty gameLinkUrl throws IllegalStateException before the analytics event
                    // is logged or the open-link event posted.
                    if (linkUrl.length() == 0) {
                        throw new IllegalStateException();
                    }
                    AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.GenericEvent(26));
                    // postValue hands the Event2 to the main thread later, so the link is opened
                    // by whatever observes openLinkEvent, not here.
                    viewModel.openLinkEvent.postValue(new Event2<>(linkUrl));
                }
                break;
            }
            // The root and container3 use different close handlers: onCloseClicked for the root,
            // onCloseButtonClicked for container3.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCloseClicked();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    Debouncer interlock = viewModel.appUiInterlock;
                    if (interlock == null) {
                        // An appUiInterlock that was never set makes this call throw, so the tap
                        // ends in an exception rather than being ignored.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appUiInterlock");
                        throw null;
                    }
                    // ignore the click while another UI action holds the interlock
                    if (interlock.locked.compareAndSet(false, true)) {
                        // isClosedByButton is set before the dismiss event is posted, so it is
                        // already true when observers of dismissEvents receive that event.
                        viewModel.isClosedByButton = true;
                        viewModel.dismissEvents.postValue(new Event2<>(kotlin.Unit.INSTANCE));
                        // While locked stays true, later taps on container1 or avatarImage fail
                        // compareAndSet and are dropped; the runnable posted here after
                        // delayMillis is built from the interlock.
                        interlock.handler.postDelayed(new androidx.activity.n_2(17, interlock), interlock.delayMillis);
                    }
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Posts FALSE rather than toggling, so a tap on container7 always asks for the
                    // popup to be hidden.
                    viewModel.isPopupVisible.postValue(Boolean.FALSE);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    Debouncer interlock = viewModel.appUiInterlock;
                    if (interlock == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appUiInterlock");
                        throw null;
                    }
                    // Shares the interlock with case 3, so an icon tap and a close tap cannot both
                    // go through while it is held.
                    if (interlock.locked.compareAndSet(false, true)) {
                        viewModel.iconTapEvent.postValue(new Event2<>(kotlin.Unit.INSTANCE));
                        interlock.handler.postDelayed(new androidx.activity.n_2(17, interlock), interlock.delayMillis);
                    }
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCloseButtonClicked();
                }
                break;
            }
            // Cases 5 and 6 both call onToggleClicked, so either animation view toggles the same
            // state.
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onToggleClicked();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onToggleClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.coralUserName
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.lastSeen
        flag 3 (0x8L): viewModel.gameTitle
        flag 4 (0x10L): viewModel.friendCode
        flag 5 (0x20L): viewModel.subtitle
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
