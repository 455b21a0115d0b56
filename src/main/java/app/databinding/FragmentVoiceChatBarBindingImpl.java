/*
 * Binds a voice chat bar to a VoiceChatBarViewModel: five LiveData values set the title's line
 * limit and text, the game icon's image URL, and the join button's image and ripple. Each LiveData
 * is registered at its own local field id from 0 to 4, and a change sets bit 1, 2, 4, 8 or 16 in
 * mDirtyFlags. A new view model sets 64 and invalidateAll sets 128. executeBindings re-reads and
 * pushes only the values whose own bit, 64 or 128 is set. Join button clicks end in onItemClick,
 * which picks the action from the current icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import analytics.event.AnalyticsEvent;
import analytics.event.AnalyticsTracker;
import app.voicechat2.BarStopVoiceChat;
import com.jaldavan.coral.ui.util.GameIconView;
import com.jaldavan.coral.ui.util.RippleImageButton;
import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel;
import com.jaldavan.coral.ui.voicechat.VoiceChatBarViewModel;
import ui.clicks.ClickForwarder;

public final class FragmentVoiceChatBarBindingImpl extends VoiceChatBarBinding implements ClickForwarder.Callback {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Built with this binding as its callback and set as the join button's click listener in
     * executeBindings.
     */
    public final ClickForwarder mboundView3;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(com.jaldavan.znca.R.id.voicechat_room_bar, 4);
    }

    public FragmentVoiceChatBarBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots: 0 is a ConstraintLayout, 1 to 3 are the icon, title and join button, and 4
        // is the layout from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private FragmentVoiceChatBarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (GameIconView) bindings[1],
                (TextView) bindings[2],
                (RippleImageButton) bindings[3],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[4]);
        super.gameIcon.setTag(null);
        super.titleText.setTag(null);
        this.mboundView3 = new ClickForwarder(this, 1);
        super.joinButton.setTag(null);
        super.barLayout.setTag(null);
        view.setTag(com.jaldavan.znca.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        int i;
        int j;
        int k;
        i = 0;
        j = 0;
        k = 0;
        synchronized (this)
        {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VoiceChatBarViewModel voicechatbarviewmodel = mVoiceChatBarViewModel;

        String title = null;
        String s = null;

        // 0xdf covers bits 1, 2, 4, 8, 16, 64 and 128.
        if ((l & 0xdfL) != 0L)
        {
            // Each value's mask is its own bit plus 64 and 128. For example, 193 is 1 + 64 + 128,
            // so status is re-read when it changes, when the view model is replaced, or on a full
            // rebind.
            if ((l & 193L) != 0L)
            {
                LiveData livedata;
                if (voicechatbarviewmodel != null)
                    livedata = voicechatbarviewmodel.mutableStatus;
                else
                    livedata = null;
                // Registering at local id 0 replaces any earlier LiveData at that id, so a new
                // view model's status is the one watched.
                updateLiveDataRegistration(0, livedata);
                // A null view model or a null value gives 0, which then goes to setMaxLines.
                i = safeUnbox(livedata != null ? (Integer) livedata.getValue() : null);
            }
            if ((l & 194L) != 0L)
            {
                LiveData livedata1;
                if (voicechatbarviewmodel != null)
                    livedata1 = voicechatbarviewmodel.subtitle;
                else
                    livedata1 = null;
                updateLiveDataRegistration(1, livedata1);
                if (livedata1 != null)
                    s = (String)livedata1.getValue();
            }
            if ((l & 196L) != 0L)
            {
                LiveData livedata2;
                if (voicechatbarviewmodel != null)
                    livedata2 = voicechatbarviewmodel.text;
                else
                    livedata2 = null;
                updateLiveDataRegistration(2, livedata2);
                if (livedata2 != null)
                    title = (String)livedata2.getValue();
            }
            if ((l & 200L) != 0L)
            {
                LiveData livedata3;
                if (voicechatbarviewmodel != null)
                    livedata3 = voicechatbarviewmodel.backgroundRes;
                else
                    livedata3 = null;
                updateLiveDataRegistration(3, livedata3);
                // A missing background or icon id unboxes to 0 and is passed on as 0.
                j = safeUnbox(livedata3 != null ? (Integer) livedata3.getValue() : null);
            }
            if ((l & 208L) != 0L)
            {
                LiveData livedata4;
                if (voicechatbarviewmodel != null)
                    livedata4 = voicechatbarviewmodel.iconRes;
                else
                    livedata4 = null;
                updateLiveDataRegistration(4, livedata4);
                k = safeUnbox(livedata4 != null ? (Integer) livedata4.getValue() : null);
            }
        }
        if ((l & 194L) != 0L)
            gameIcon.setImageUrl(s);
        if ((l & 193L) != 0L)
            titleText.setMaxLines(i);
        if ((l & 196L) != 0L)
            TextViewBindingAdapter.setText(titleText, title);
        // Only bit 128 attaches the listener, so it is set on the first bind or after
        // invalidateAll; the forwarder itself never changes.
        if ((l & 128L) != 0L)
            joinButton.setOnClickListener(mboundView3);
        if ((l & 208L) != 0L)
            joinButton.setImageResource(k);
        if ((l & 200L) != 0L)
            joinButton.setRippleResource(j);
    }

    @Override
    public final void onItemClick(View view, int i)
    {
        VoiceChatBarViewModel voicechatbarviewmodel = mVoiceChatBarViewModel;
        // With no view model a click does nothing. The same holds when the icon is null or matches
        // neither case below.
        if(voicechatbarviewmodel != null){
            // The current button icon decides whether the click stops the voice chat or acts on the microphone
            Integer iconRes = (Integer) voicechatbarviewmodel.iconRes.getValue();
            if(iconRes != null && iconRes == com.jaldavan.znca.R.drawable.component_btn_round_middle_close_red){
                // Logs analytics event 18, then launches the stop through BindingActionsKt.
                AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.GenericEvent(18));
                BindingActionsKt.launchBarStopVoiceChat(voicechatbarviewmodel);
            }else
            if(iconRes != null && (iconRes == com.jaldavan.znca.R.drawable.component_btn_round_middle_mic_on || iconRes == com.jaldavan.znca.R.drawable.component_btn_round_middle_mic_off)) {
                // The mic on and mic off icons share this branch: it logs event 16, then calls
                // syncMicMute on the view model's voice chat model.
                AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.GenericEvent(16));
                voicechatbarviewmodel.voiceChatModel.syncMicMute();
            }
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        // Local ids 0 to 4 are status, subtitle, text, backgroundRes and iconRes, as registered in
        // executeBindings. For each one, only field id 0, a whole value change, marks it dirty.
        switch (i)
        {
        default:
            return false;

        case 0:
            obj = (LiveData)obj;
            if (j == 0)
            {
                synchronized (this)
                {
                    mDirtyFlags = mDirtyFlags | 1L;
                }
                return true;
            } else
            {
                return false;
            }

        case 1:
            obj = (LiveData)obj;
            return onChangeField1(j);

        case 2:
            obj = (LiveData)obj;
            return onChangeField2(j);

        case 3:
            obj = (LiveData)obj;
            return onChangeField3(j);

        case 4:
            obj = (LiveData)obj;
            return onChangeField4(j);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns rather than ORs: 128 is in every mask, so all values are re-read and the
            // click listener is set again.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final void setAcceptableActivityViewModel(VoiceChatAcceptableActivityViewModel voicechatacceptableactivityviewmodel)
    {
    }

    @Override
    public final void setVoiceChatBarViewModel(VoiceChatBarViewModel voicechatbarviewmodel)
    {
        mVoiceChatBarViewModel = voicechatbarviewmodel;
        synchronized (this)
        {
            // 64 is in every value mask, so the next pass registers all five LiveData of the new
            // model.
            mDirtyFlags = mDirtyFlags | 64L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    /**
     * iconRes changed: bit 16 makes the next pass reset the join button image (mask 208).
     */
    public final boolean onChangeField4(int i)
    {
        if (i == 0)
        {
            synchronized (this)
            {
                mDirtyFlags = mDirtyFlags | 16L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * backgroundRes changed: bit 8 refreshes the ripple resource (mask 200).
     */
    public final boolean onChangeField3(int i)
    {
        if (i == 0)
        {
            synchronized (this)
            {
                mDirtyFlags = mDirtyFlags | 8L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * text changed: bit 4 refreshes the title text (mask 196).
     */
    public final boolean onChangeField2(int i)
    {
        if (i == 0)
        {
            synchronized (this)
            {
                mDirtyFlags = mDirtyFlags | 4L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * subtitle changed: bit 2 refreshes the game icon URL (mask 194).
     */
    public final boolean onChangeField1(int i)
    {
        if (i == 0)
        {
            synchronized (this)
            {
                mDirtyFlags = mDirtyFlags | 2L;
            }
            return true;
        } else
        {
            return false;
        }
    }

}
