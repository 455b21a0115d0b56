/*
 * Binds one voice-chat participant's views to the LiveData fields of a VoiceChatUserForUi: icon
 * image, speaking-ring audio level and two mute overlays. Setters and LiveData change callbacks OR
 * bits into dirtyFlags and request a rebind. executeBindings then takes the flags, zeroes them
 * under the lock and updates only the views whose mask bits are set. Clicks on the user icon come
 * back through the ClickForwarder callback into onItemClick, which may post a selection event to
 * the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.account2.AccountModel;
import ui.clicks.ClickForwarder;
import com.jaldavan.coral.core.entity.CoralUser;
import com.jaldavan.coral.models.VoiceChatModel;
import com.jaldavan.coral.ui.util.UserIconView;
import com.jaldavan.coral.ui.voicechat.SpeakingRingView;
import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel;
import com.jaldavan.znca.R;
import event.Event2;
import app.voicechat2.VoiceChatUserForUi;

public final class VoiceChatAcceptableBinding extends VoiceChatAcceptableActivityBinding implements ClickForwarder.Callback {
    /**
     * Maps ids of views that no variable drives (guides and the name text) to slots 5 to 14 of the
     * 15-entry bindings array so mapBindings can place them.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final ClickForwarder callback;
    /**
     * Bits: 1 image URI, 2 audio level, 4 local mute, 8 self mute, 16 view model, 32 user, 64 full
     * invalidate; higher bits only record branches inside executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.user_icon_guide_left, 5);
        VIEWS_WITH_IDS.put(R.id.user_icon_guide_right, 6);
        VIEWS_WITH_IDS.put(R.id.speaking_ring_guide_left, 7);
        VIEWS_WITH_IDS.put(R.id.speaking_ring_guide_right, 8);
        VIEWS_WITH_IDS.put(R.id.self_mute_bg_guide_left, 9);
        VIEWS_WITH_IDS.put(R.id.self_mute_icon_guide_left, 10);
        VIEWS_WITH_IDS.put(R.id.self_mute_icon_guide_right, 11);
        VIEWS_WITH_IDS.put(R.id.mute_icon_guide_left, 12);
        VIEWS_WITH_IDS.put(R.id.mute_icon_guide_right, 13);
        VIEWS_WITH_IDS.put(R.id.user_name, 14);
    }

    public VoiceChatAcceptableBinding(DataBindingComponent databindingComponent, View view) {
        this(
            databindingComponent,
            view,
            ViewDataBinding.mapBindings(
                databindingComponent,
                view,
                15,
                null,
                VIEWS_WITH_IDS
            )
        );
    }

    private VoiceChatAcceptableBinding(DataBindingComponent databindingComponent, View view, Object[] bindings) {
        // Slot 4 becomes container1, slot 3 container2, slot 1 the speaking ring, slot 2 the user
        // icon and slot 14 the name text; slot 0 is the root layout.
        super(
            databindingComponent,
            view,
            (ConstraintLayout) bindings[4],
            (ConstraintLayout) bindings[3],
            (SpeakingRingView) bindings[1],
            (UserIconView) bindings[2],
            (AppCompatTextView) bindings[14]
        );
        // Clears the layout tags on the bound views and the root, then the root is tagged with
        // this binding so it can be found from the view.
        this.container1.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.container2.setTag((Object) null);
        this.speakingRing.setTag((Object) null);
        this.userIcon.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Created once and set as the user icon's click listener in each rebind that carries bit
        // 32 or 64.
        this.callback = new ClickForwarder((ClickForwarder.Callback) this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so changes arriving during the
            // rebind set fresh bits for the next pass.
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // mUser is read once so every block below works on the same user.
        VoiceChatUserForUi user = this.mUser;
        LiveData liveData1 = null;
        int num1 = 0;
        int num2 = 0;
        int num6 = 0;
        boolean bool1 = false;
        boolean bool2 = false;
        boolean bool3 = false;
        boolean bool5 = false;
        boolean clickable = false;
        String stringVal1 = null;
        // 111 covers every user-derived bit (1, 2, 4, 8, 32, 64); a change of only the view model
        // (16) skips all of it.
        if ((localDirtyFlags & 111L) != 0L) {
            if ((localDirtyFlags & 97L) != 0L) {
                if (user != null) {
                    liveData1 = user.imageUri;
                }
                // Slot 0 makes later imageUri changes arrive as localFieldId 0 in onFieldChange;
                // registering null drops an earlier observer.
                updateLiveDataRegistration(0, liveData1);
                if (liveData1 != null) {
                    stringVal1 = (String) liveData1.getValue();
                }
            }
            if ((localDirtyFlags & 98L) != 0L) {
                if (user != null) {
                    liveData1 = user.audioLevel;
                }
                updateLiveDataRegistration(1, liveData1);
                // safeUnbox turns a null level into 0.
                num6 = ViewDataBinding.safeUnbox(liveData1 != null ? (Integer) liveData1.getValue() : null);
            }
            if ((localDirtyFlags & 96L) != 0L) {
                boolean isMyself = false;
                if (user != null) {
                    isMyself = user.isMyself;
                }
                // The icon is clickable only for other users; with no user isMyself stays false,
                // so it is clickable.
                clickable = !isMyself;
            }
            if ((localDirtyFlags & 108L) != 0L) {
                if (user != null) {
                    liveData1 = user.localMuted;
                }
                updateLiveDataRegistration(2, liveData1);
                // A missing value counts as not locally muted.
                bool1 = ViewDataBinding.safeUnbox(liveData1 != null ? (Boolean) liveData1.getValue() : null);
                if ((localDirtyFlags & 100L) != 0L) {
                    if (bool1) {
                        localDirtyFlags |= 256L;
                    } else {
                        localDirtyFlags |= 128L;
                    }
                }
                // 8 (View.GONE) hides container1 when not locally muted; num2 stays 0 (visible)
                // while muted.
                if ((localDirtyFlags & 100L) != 0L && !bool1) {
                    num2 = 8;
                }
                bool2 = !bool1;
                if ((localDirtyFlags & 108L) != 0L) {
                    if (bool2) {
                        localDirtyFlags |= 4096L;
                    } else {
                        localDirtyFlags |= 2048L;
                    }
                }
            }
        }
        // The self-mute state is only observed while the user is not muted locally
        if ((localDirtyFlags & 4096L) != 0L) {
            if (user != null) {
                liveData1 = user.selfMuted;
            }
            updateLiveDataRegistration(3, liveData1);
            bool5 = ViewDataBinding.safeUnbox(liveData1 != null ? (Boolean) liveData1.getValue() : null);
        }
        // Example: not locally muted and self-muted gives bool2 true, bit 4096, bool5 true, so
        // num1 is 0 and container2 shows; when locally muted, bool3 is false and container2 is
        // hidden.
        if ((localDirtyFlags & 108L) != 0L) {
            if (bool2) {
                bool3 = bool5;
            } else {
                bool3 = false;
            }
            if (bool3) {
                localDirtyFlags |= 1024L;
            } else {
                localDirtyFlags |= 512L;
            }
            if (bool3) {
                num1 = 0;
            } else {
                num1 = 8;
            }
        }
        // Runs on a local-mute, user or full change; the icon's mask follows the local-mute value.
        if ((localDirtyFlags & 100L) != 0L) {
            this.container1.setVisibility(num2);
            this.userIcon.setShowMask(bool1);
        }
        if ((localDirtyFlags & 108L) != 0L) {
            this.container2.setVisibility(num1);
        }
        if ((localDirtyFlags & 98L) != 0L) {
            this.speakingRing.setAudioLevel(num6);
        }
        if ((localDirtyFlags & 97L) != 0L) {
            this.userIcon.setImageUrl(stringVal1);
        }
        // The listener is reattached on every user change along with the clickable state.
        if ((localDirtyFlags & 96L) != 0L) {
            this.userIcon.setOnClickListener(this.callback);
            this.userIcon.setClickable(clickable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 alone satisfies every mask, so the next executeBindings refreshes all views.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration; only fieldId 0 marks
        // the field dirty and returns true.
        switch (localFieldId) {
        case 0:
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        case 1:
            return onChangeAudioLevel(fieldId);
        case 2:
            return onChangeLocalMuted(fieldId);
        case 3:
            return onChangeSelfMuted(fieldId);
        default:
            return false;
        }
    }
    public final boolean onChangeAudioLevel(int binding) {
        if (binding == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLocalMuted(int binding) {
        if (binding == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelfMuted(int binding) {
        if (binding == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setViewModel(VoiceChatAcceptableActivityViewModel variable) {
        // Only bit 16 is set, which no view update checks, so a new view model changes nothing on
        // screen and is used at the next click.
        this.mViewModel = variable;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public final void setUser(VoiceChatUserForUi variable) {
        // Bit 32 is in every mask, so a new user refreshes all user-derived views and re-registers
        // its LiveData fields.
        this.mUser = variable;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
    @Override
    public final void onItemClick(View sourceView, int viewId) {
        VoiceChatUserForUi user = this.mUser;
        VoiceChatAcceptableActivityViewModel viewModel = this.mViewModel;
        // Without a view model the click is ignored.
        boolean value1 = (viewModel != null);
        if (value1) {
            // When no account user is saved, any clicked user passes the identity check.
            CoralUser currentUser = AccountModel.Companion.getInstance().loadSavedCoralUser();
            // Other users can only be selected while the voice chat is connected
            if ((currentUser == null || user.userId != currentUser.userId)
                    && viewModel.getVoiceChatModel().getState().getValue() == VoiceChatModel.VoiceChatState.CONNECTED) {
                // The clicked user is wrapped in Event2 before being posted.
                viewModel.userClickedEvent.postValue(new Event2<>(user));
            }
        }
    }
}
