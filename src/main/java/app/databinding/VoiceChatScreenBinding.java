/*
 * Binds the voice chat screen to a VoiceChatScreenViewModel. The constructor maps 17 slots,
 * registers three included layouts as child bindings and calls invalidateAll, which dirties this
 * binding and each child. executeBindings reads eight LiveData fields of the view model,
 * registering each in its own local field slot so onFieldChange can turn a later change into one
 * dirty bit, then writes visibilities, texts, the icon URL and the mute image and hands the model
 * to two children. Children follow the parent through invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindingsOn; setScreenViewModel stores the model, while
 * setAcceptableViewModel stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldavan.coral.ui.util.DelayedSpinner;
import com.jaldavan.coral.ui.util.GameIconView;
import com.jaldavan.coral.ui.util.RippleImageButton;
import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel;
import com.jaldavan.coral.ui.voicechat.VoiceChatScreenViewModel;
import com.jaldavan.coral.ui.voicechat.VoiceChatUserListView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VoiceChatScreenBinding extends VoiceChatScreenBaseBinding {

    /**
     * Included layouts live inside slot 4, the voiceChatContainer FrameLayout: the mic permission
     * layout fills slot 7, multiple login slot 8 and network error slot 9.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // Bit flags of the bindings that still have to be executed
    public long dirtyFlags;
    public final View overlayView;
    public final HeadDescriptionBindingBase multipleLoginBinding;
    public final ViewVoiceChatScreenErrorMessageNetworkBinding networkErrorBinding;
    /**
     * Names VoiceChatFragment uses: the room bar collapses the screen to the bar (expandButton), the
     * team / deactivated notices over the list (connectedBar / connectingBar) and the box that holds them
     * and the user list (container). muteButton is the microphone button, leaveButton the close button.
     */
    public final ConstraintLayout expandButton;
    public final ConstraintLayout connectedBar;
    public final ConstraintLayout connectingBar;
    public final LinearLayout container;

    static {
        // Sized to all 17 slots, matching the count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes = includes;
        includes.setIncludes(4, new String[]{"view_voice_chat_screen_waiting_mic_permission", "view_voice_chat_screen_error_message_multiple_login", "view_voice_chat_screen_error_message_network"}, new int[]{7, 8, 9}, new int[]{com.jaldavan.znca.R.layout.view_voice_chat_screen_waiting_mic_permission, com.jaldavan.znca.R.layout.view_voice_chat_screen_error_message_multiple_login, com.jaldavan.znca.R.layout.view_voice_chat_screen_error_message_network});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views located only by id, slots 10 to 16; none is written by executeBindings.
        sparseIntArray.put(com.jaldavan.znca.R.id.voicechat_room_bar, 10);
        sViewsWithIds.put(com.jaldavan.znca.R.id.linearLayout, 11);
        sViewsWithIds.put(com.jaldavan.znca.R.id.voicechat_control_bar, 12);
        sViewsWithIds.put(com.jaldavan.znca.R.id.voicechat_close_button, 13);
        sViewsWithIds.put(com.jaldavan.znca.R.id.notification_team, 14);
        sViewsWithIds.put(com.jaldavan.znca.R.id.notification_deactivated, 15);
        sViewsWithIds.put(com.jaldavan.znca.R.id.voice_chat_user_list, 16);
    }

    public VoiceChatScreenBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Slots: 0 is the root, 1 to 6 are bound views, 7 to 9 are includes, and 10 to 16 are
        // views found by id through sViewsWithIds.
        // Argument order decides the fields: slot 15 becomes topLayout, 14 middleLayout, 13
        // leaveButton, 3 muteButton and 10 bottomLayout.
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, sIncludes, sViewsWithIds));
    }

    private VoiceChatScreenBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Beyond the slots named in the comment above: 1 is gameIcon, 7 the mic permission child,
        // 6 spinner, 2 statusText, 4 voiceChatContainer and 16 userList.
        super(component, view, (GameIconView) bindings[1], (VoiceChatBinding) bindings[7], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[14], (DelayedSpinner) bindings[6], (TextView) bindings[2], (FrameLayout) bindings[4], (VoiceChatUserListView) bindings[16], (RippleImageButton) bindings[13], (RippleImageButton) bindings[3], (ConstraintLayout) bindings[10]);
        GameIconView gameIconView = (GameIconView) bindings[1];
        LinearLayout linearLayout = (LinearLayout) bindings[11];
        VoiceChatBinding voiceChatBinding = (VoiceChatBinding) bindings[7];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[15];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[14];
        DelayedSpinner delayedSpinner = (DelayedSpinner) bindings[6];
        TextView textView = (TextView) bindings[2];
        FrameLayout frameLayout = (FrameLayout) bindings[4];
        VoiceChatUserListView voiceChatUserListView = (VoiceChatUserListView) bindings[16];
        RippleImageButton rippleImageButton = (RippleImageButton) bindings[13];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[12];
        // Placeholder; invalidateAll at the end replaces it with 2048.
        this.dirtyFlags = -1L;
        // Aliases, not new views: expandButton is bottomLayout (slot 10, the room bar id),
        // connectedBar is middleLayout (slot 14, the team notice id) and connectingBar is
        // topLayout (slot 15, the deactivated notice id).
        this.expandButton = this.bottomLayout;
        this.connectedBar = this.middleLayout;
        this.connectingBar = this.topLayout;
        // Slot 11, the view with the linearLayout id.
        this.container = linearLayout;
        this.gameIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 8 child; setContainedBinding makes it a child of this binding so it rebinds along
        // with the parent.
        HeadDescriptionBindingBase headDescriptionBindingBase = (HeadDescriptionBindingBase) bindings[8];
        this.multipleLoginBinding = headDescriptionBindingBase;
        if (headDescriptionBindingBase != null) {
            setContainedBinding(headDescriptionBindingBase);
        }
        ViewVoiceChatScreenErrorMessageNetworkBinding voiceChatScreenBinding2 = (ViewVoiceChatScreenErrorMessageNetworkBinding) bindings[9];
        this.networkErrorBinding = voiceChatScreenBinding2;
        if (voiceChatScreenBinding2 != null) {
            setContainedBinding(voiceChatScreenBinding2);
        }
        // Slot 5 is a bound view with no id entry, used as an overlay driven by waitingVisibility.
        View overlay = (View) bindings[5];
        this.overlayView = overlay;
        overlay.setTag(null);
        ViewDataBinding binding = this.micPermissionBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Clears the tags on bound views, which mapBindings uses to locate them; id-mapped views
        // keep theirs.
        this.spinner.setTag(null);
        this.statusText.setTag(null);
        this.voiceChatContainer.setTag(null);
        this.muteButton.setTag(null);
        view.setTag(com.jaldavan.znca.R.id.dataBinding, this);
        // Sets bit 2048, which every setter mask in executeBindings contains, so the first pass
        // writes every bound view and the children.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        LiveData liveData;
        String statusTextValue;
        int multipleLoginVisibility;
        int networkErrorVisibility;
        String gameIconUrl;
        int micPermissionVisibility;
        int overlayVisibility;
        int muteButtonImage;
        int spinnerVisibility;
        String sessionTitleValue;
        // Takes and clears the flags under the lock; a change arriving during the pass sets new
        // bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so every slot in this pass uses the same model; null yields null LiveData and
        // default values.
        VoiceChatScreenViewModel voiceChatScreenViewModel = this.viewModel;
        // 3455 is the flag values 1 through 64, 256, 1024 and 2048. Bit 128, a change in the mic
        // permission child, is left out, so flags of 128 alone skip every read and every setter
        // below and only run the children.
        if ((3455 & flags) != 0) {
            // 3073 is 1 | 1024 | 2048: the errorIconVisibility change bit, a new model, or
            // invalidateAll.
            if ((3073 & flags) != 0) {
                if (voiceChatScreenViewModel != null) {
                    liveData = voiceChatScreenViewModel.errorIconVisibility;
                } else {
                    liveData = null;
                }
                // Points slot 0 at the current LiveData, dropping any earlier one, so later
                // changes come back through onFieldChange as bit 1; with a null model it just
                // unregisters.
                updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a missing value or null LiveData into 0, which setVisibility
                // treats as VISIBLE.
                multipleLoginVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                multipleLoginVisibility = 0;
            }
            // Same pattern in slot 1 with bit 2, for errorVisibility.
            if ((3074 & flags) != 0) {
                if (voiceChatScreenViewModel != null) {
                    liveData = voiceChatScreenViewModel.errorVisibility;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                networkErrorVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                networkErrorVisibility = 0;
            }
            // Slot 2, bit 4: the sessionSubtitle value is what ends up as the game icon's image
            // URL.
            if ((3076 & flags) != 0) {
                if (voiceChatScreenViewModel != null) {
                    liveData = voiceChatScreenViewModel.sessionSubtitle;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    gameIconUrl = (String) liveData.getValue();
                } else {
                    gameIconUrl = null;
                }
            } else {
                gameIconUrl = null;
            }
            // Slot 3, bit 8, for permissionPromptVisibility, which drives the mic permission
            // child's root.
            if ((3080 & flags) != 0) {
                if (voiceChatScreenViewModel != null) {
                    liveData = voiceChatScreenViewModel.permissionPromptVisibility;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                micPermissionVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                micPermissionVisibility = 0;
            }
            // Slot 4, bit 16: sessionTitle becomes the status text.
            if ((3088 & flags) != 0) {
                if (voiceChatScreenViewModel != null) {
                    liveData = voiceChatScreenViewModel.sessionTitle;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    sessionTitleValue = (String) liveData.getValue();
                } else {
                    sessionTitleValue = null;
                }
            } else {
                sessionTitleValue = null;
            }
            // Slot 5, bit 32: barVisibility drives the spinner. Example: a change gives flags 32,
            // 32 & 3104 is 32, so only this read and the spinner setter run.
            if ((3104 & flags) != 0) {
                if (voiceChatScreenViewModel != null) {
                    liveData = voiceChatScreenViewModel.barVisibility;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                spinnerVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                spinnerVisibility = 0;
            }
            // Slot 6, bit 64, for micIconVisibility.
            if ((3136 & flags) != 0) {
                if (voiceChatScreenViewModel != null) {
                    liveData = voiceChatScreenViewModel.micIconVisibility;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                // This integer is passed to muteButton.setImageResource, not to a visibility
                // setter.
                muteButtonImage = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                muteButtonImage = 0;
            }
            // Slot 8, bit 256, for waitingVisibility; slot 7 is kept for the mic permission child,
            // so the LiveData slots skip it.
            if ((3328 & flags) != 0) {
                if (voiceChatScreenViewModel != null) {
                    liveData = voiceChatScreenViewModel.waitingVisibility;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(8, liveData);
                overlayVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
                // The title is copied in both branches because statusTextValue is what the status
                // text setter reads.
                statusTextValue = sessionTitleValue;
            } else {
                overlayVisibility = 0;
                statusTextValue = sessionTitleValue;
            }
        } else {
            // No bit of interest: these defaults are never written, since every setter mask below
            // lies inside 3455.
            statusTextValue = null;
            multipleLoginVisibility = 0;
            networkErrorVisibility = 0;
            gameIconUrl = null;
            micPermissionVisibility = 0;
            overlayVisibility = 0;
            muteButtonImage = 0;
            spinnerVisibility = 0;
        }
        if ((3076 & flags) != 0) {
            this.gameIcon.setImageUrl(gameIconUrl);
        }
        if ((flags & 3073) != 0) {
            this.multipleLoginBinding.getRoot().setVisibility(multipleLoginVisibility);
        }
        if ((flags & 3074) != 0) {
            this.networkErrorBinding.getRoot().setVisibility(networkErrorVisibility);
        }
        // 3072 is 1024 | 2048: only a new model or invalidateAll passes the model to the network
        // error and mic permission children; the multiple login child gets none.
        if ((flags & 3072) != 0) {
            this.networkErrorBinding.setViewModel(voiceChatScreenViewModel);
            this.micPermissionBinding.setViewModel(voiceChatScreenViewModel);
        }
        if ((flags & 3328) != 0) {
            this.overlayView.setVisibility(overlayVisibility);
        }
        if ((flags & 3080) != 0) {
            this.micPermissionBinding.getRoot().setVisibility(micPermissionVisibility);
        }
        if ((3104 & flags) != 0) {
            this.spinner.setVisibility(spinnerVisibility);
        }
        if ((3088 & flags) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
        }
        if ((flags & 3136) != 0) {
            this.muteButton.setImageResource(muteButtonImage);
        }
        // Runs the children's pending bindings after the parent's writes, so a model handed to
        // them above is bound in this same pass.
        executeBindingsOn(this.micPermissionBinding);
        executeBindingsOn(this.multipleLoginBinding);
        executeBindingsOn(this.networkErrorBinding);
    }

    /**
     * True when this binding or any of the three children has dirty bits, checked in the same
     * order they are executed.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.micPermissionBinding.hasPendingBindings()) {
            return true;
        }
        if (this.multipleLoginBinding.hasPendingBindings()) {
            return true;
        }
        return this.networkErrorBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 2048 is the bit every setter mask contains; assignment rather than OR also discards
            // any bits still pending.
            this.dirtyFlags = 2048L;
        }
        // Children are invalidated too, so the next pass rebinds them fully through
        // executeBindingsOn.
        this.micPermissionBinding.invalidateAll();
        this.multipleLoginBinding.invalidateAll();
        this.networkErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each child so their LiveData observers follow the same lifecycle
        // as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.micPermissionBinding.setLifecycleOwner(lifecycleOwner);
        this.multipleLoginBinding.setLifecycleOwner(lifecycleOwner);
        this.networkErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot the object was registered in; fieldId 0 is the value a LiveData
     * change arrives with. Each slot N sets flag bit 1 << N, so slot 3 sets 8, which
     * executeBindings matches with mask 3080.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            // Slot 0 is handled inline, setting bit 1 the same way the helper methods do.
            case 0: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                LiveData liveData = (LiveData) object;
                return onChangeErrorVisibility(fieldId);
            }
            case 2: {
                LiveData liveData = (LiveData) object;
                return onChangeSessionSubtitle(fieldId);
            }
            case 3: {
                LiveData liveData = (LiveData) object;
                return onChangePermissionPromptVisibility(fieldId);
            }
            case 4: {
                LiveData liveData = (LiveData) object;
                return onChangeSessionTitle(fieldId);
            }
            case 5: {
                LiveData liveData = (LiveData) object;
                return onChangeBarVisibility(fieldId);
            }
            case 6: {
                LiveData liveData = (LiveData) object;
                return onChangeMicIconVisibility(fieldId);
            }
            // Slot 7 holds the mic permission child binding rather than a LiveData and sets bit
            // 128.
            case 7: {
                VoiceChatBinding voiceChatBinding = (VoiceChatBinding) object;
                return onChangeMicPermissionBinding(fieldId);
            }
            case 8: {
                LiveData liveData = (LiveData) object;
                return onChangeWaitingVisibility(fieldId);
            }
            // Any other slot is not one this binding registers, so nothing is marked dirty.
            default:
                return false;
        }
    }

    @Override // app.databinding.VoiceChatScreenBaseBinding
    public final void setAcceptableViewModel(VoiceChatAcceptableActivityViewModel voiceChatAcceptableActivityViewModel) {
    }

    /** The activity-wide view model (the name VoiceChatFragment calls); this layout binds nothing from it. */
    public final void setAcceptableActivityViewModel(VoiceChatAcceptableActivityViewModel voiceChatAcceptableActivityViewModel) {
        setAcceptableViewModel(voiceChatAcceptableActivityViewModel);
    }

    /**
     * Inflates fragment_voice_chat_screen through DataBindingUtil, which creates the binding and
     * lets the generic return type supply the cast.
     */
    public static VoiceChatScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.jaldavan.znca.R.layout.fragment_voice_chat_screen, parent, attachToParent);
    }

    /**
     * Stores the model, then sets bit 1024, which every setter mask in executeBindings contains.
     * Example: with only 1024 pending, 1024 & 3455 is nonzero, so all eight LiveData slots are
     * re-pointed at the new model and every view is rewritten.
     */
    @Override // app.databinding.VoiceChatScreenBaseBinding
    public final void setScreenViewModel(VoiceChatScreenViewModel voiceChatScreenViewModel) {
        this.viewModel = voiceChatScreenViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        // Property id 11 is the same number UserIconVoiceChatBinding notifies from its view model
        // setter.
        notifyPropertyChanged(11);
        requestRebind();
    }

    /**
     * Slot 7 helper: a whole-object change of the child sets bit 128 and returns true, which makes
     * the base class request a rebind; other field ids are ignored. Bit 128 reaches only the
     * executeBindingsOn calls.
     */
    public final boolean onChangeMicPermissionBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 helper, bit 2; matched by mask 3074 for the network error child's root visibility.
     */
    public final boolean onChangeErrorVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 helper, bit 32; mask 3104 updates the spinner.
     */
    public final boolean onChangeBarVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 helper, bit 64; mask 3136 updates the mute button image.
     */
    public final boolean onChangeMicIconVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 helper, bit 16; mask 3088 updates the status text.
     */
    public final boolean onChangeSessionTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 helper, bit 4; mask 3076 updates the game icon URL.
     */
    public final boolean onChangeSessionSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8 helper, bit 256; mask 3328 updates the overlay visibility.
     */
    public final boolean onChangeWaitingVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 helper, bit 8; mask 3080 updates the mic permission child's root visibility.
     */
    public final boolean onChangePermissionPromptVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }
}
